package com.hr.oa.utils.im.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

/**
 * Pinyin of names for search. Each character of the text is one token, so a match on tokens
 * i..j highlights characters i..j: a Chinese character gives its pinyin in upper case, without
 * tones (its first reading where it has several), anything else gives itself in upper case.
 */
public class PinYin {
    /**
     * Shared by all calls and configured once in the static block.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as V: 吕 gives "LV".
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static class PinYinElement {
        /** First letter of every token, e.g. "ZS" for 张三. */
        public String tokenFirstChars = "";
        /** One entry per character, e.g. ["ZHANG", "SAN"]. */
        public List<String> tokenPinyinList = new ArrayList<>();

        @Override
        public String toString() {
            return "PinYinElement{" + tokenFirstChars + ", " + tokenPinyinList + "}";
        }
    }

    /**
     * Fills element from text, replacing what it held; null text leaves it empty.
     */
    public static void getPinYin(String text, PinYinElement element) {
        // A null element is ignored and nothing is filled.
        if (element == null) {
            return;
        }
        StringBuilder firstChars = new StringBuilder();
        List<String> tokens = new ArrayList<>();
        if (text != null) {
            // One token per UTF-16 char, so tokenPinyinList and tokenFirstChars have text.length()
            // entries.
            for (int i = 0; i < text.length(); i++) {
                String token = toPinyin(text.charAt(i));
                tokens.add(token);
                // Every token has at least one character, so charAt(0) is always valid.
                firstChars.append(token.charAt(0));
            }
        }
        element.tokenFirstChars = firstChars.toString();
        // A new list replaces the old one; the old list is left as it was.
        element.tokenPinyinList = tokens;
    }

    static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            // Null or empty readings mean a non-Chinese character. For several readings the first
            // is taken.
            if (readings != null && readings.length > 0 && !readings[0].isEmpty()) {
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // the format above is a valid combination
        }
        // "a" gives "A", and "1" gives "1".
        return String.valueOf(Character.toUpperCase(c));
    }
}

package com.hr.oa.utils;

import com.hr.oa.utils.im.pinyin.PinYin;

import java.util.Locale;

public class PinYinUtils {

    /**
     * The text with each Chinese character replaced by its pinyin, all in lower case:
     * "张三A" gives "zhangsana".
     */
    public static String cn2Spell(String chinese) {
        PinYin.PinYinElement element = new PinYin.PinYinElement();
        PinYin.getPinYin(chinese, element);
        StringBuilder spell = new StringBuilder();
        // Tokens are joined with no separator: ["ZHANG", "SAN"] gives "zhangsan".
        for (String token : element.tokenPinyinList) {
            spell.append(token);
        }
        // PinYin yields upper case; lowered here.
        return spell.toString().toLowerCase(Locale.US);
    }
}

/*
 * Checks pinyin conversion into a PinYinElement: each Chinese character gives one upper-case
 * syllable, and their initials are joined into tokenFirstChars. Other characters are kept as
 * upper-cased tokens, and null clears the element. cn2Spell is checked to join lower-case
 * syllables.
 */
package com.hr.oa.utils.im.pinyin;

import static org.junit.Assert.assertEquals;

import com.hr.oa.utils.PinYinUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class PinYinTest {

    @Test
    public void chineseNameGivesOneTokenPerCharacter() {
        PinYin.PinYinElement e = new PinYin.PinYinElement();
        PinYin.getPinYin("张三丰", e);
        assertEquals("ZSF", e.tokenFirstChars);
        assertEquals(Arrays.asList("ZHANG", "SAN", "FENG"), e.tokenPinyinList);
        // search "sf" by initials finds characters 1..3 (三丰) of the name
        assertEquals(1, e.tokenFirstChars.indexOf("sf".toUpperCase()));
    }

    @Test
    public void otherCharactersStayThemselvesAndNullEmptiesTheElement() {
        PinYin.PinYinElement e = new PinYin.PinYinElement();
        // Non-Chinese characters become their own tokens, upper-cased, so a turns into A and the
        // digit 1 stays 1.
        PinYin.getPinYin("李a1", e);
        assertEquals("LA1", e.tokenFirstChars);
        assertEquals(Arrays.asList("LI", "A", "1"), e.tokenPinyinList);

        // Reusing the filled element shows that a null input resets earlier contents rather than
        // leaving them.
        PinYin.getPinYin(null, e);
        assertEquals("", e.tokenFirstChars);
        assertEquals(Collections.emptyList(), e.tokenPinyinList);
    }

    @Test
    public void spellIsLowerCasePinyin() {
        assertEquals("wangxiaoer", PinYinUtils.cn2Spell("王小二"));
        // 吕 is expected as lv, with ü written as v, and the Latin B is lowered to b.
        assertEquals("lvb", PinYinUtils.cn2Spell("吕B"));
    }
}

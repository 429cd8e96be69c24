/*
 * Covers the StringUtils phone and email checks and the length check that shows a toast when it
 * rejects. It also covers PreferencesUtils storing an object in the preferences file named through
 * LibBaseConf.
 */
package com.xl.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.xl.library.LibBaseConf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void phoneAndEmail() {
        // Eleven digits starting 13 pass, while a 12 prefix or only ten digits fail.
        assertTrue(StringUtils.isPhone("13812345678"));
        assertFalse(StringUtils.isPhone("12812345678"));
        assertFalse(StringUtils.isPhone("1381234567"));
        assertTrue(StringUtils.isEmail("li.ming@example.com"));
        // An address whose domain has no dot fails, and null gives false rather than throwing.
        assertFalse(StringUtils.isEmail("li.ming@example"));
        assertFalse(StringUtils.isEmail(null));
    }

    @Test
    public void checkStringLimitToastsAndRejects() {
        // An empty value fails and shows the empty message, not the length message.
        assertFalse(StringUtils.checkStringLimit("请填写姓名", "太长", "", 20, context));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        // Four characters against a limit of 3 fail and show the length message.
        assertFalse(StringUtils.checkStringLimit("请填写姓名", "姓名长度不能超过3字", "张三丰丰", 3, context));
        assertEquals("姓名长度不能超过3字", ShadowToast.getTextOfLatestToast());
        // No empty message: the field is optional.
        assertTrue(StringUtils.checkStringLimit(null, "太长", "", 3, context));
        // Exactly three characters pass, so the limit is inclusive.
        assertTrue(StringUtils.checkStringLimit("请填写姓名", "太长", "张三丰", 3, context));
    }

    @Test
    public void objectRoundTripInConfiguredPrefs() {
        // The cache file name must be set before putObject, so the value is written to PrefCache,
        // which is checked below.
        LibBaseConf.getInstance(context).setCacheSpName("PrefCache");
        ArrayList<String> value = new ArrayList<>(Arrays.asList("a", "b"));
        assertTrue(PreferencesUtils.putObject(context, "user_logininfo", value));
        assertEquals(value, PreferencesUtils.getObject(context, "user_logininfo"));
        assertTrue(context.getSharedPreferences("PrefCache", Context.MODE_PRIVATE).contains("user_logininfo"));
        // A key that was never stored reads back as null.
        assertNull(PreferencesUtils.getObject(context, "missing"));
    }
}

package com.xl.library.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {
    /** Mainland mobile numbers: 11 digits starting 13x-19x. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
    /**
     * An optional minus, then digits of any length. "-12" passes, while "+12", "1.0" and "" fail.
     */
    private static final Pattern INTEGER = Pattern.compile("^-?\\d+$");

    /** Null-safe equals: two nulls are equal. */
    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isPhone(String value) {
        return value != null && PHONE.matcher(value).matches();
    }

    public static boolean isEmail(String value) {
        return value != null && EMAIL.matcher(value).matches();
    }

    public static boolean isInteger(String value) {
        return value != null && INTEGER.matcher(value).matches();
    }

    /**
     * Checks a form field: empty is an error only when emptyMsg is given; longer than maxLength is
     * an error. An error is toasted and gives false.
     */
    public static boolean checkStringLimit(String emptyMsg, String tooLongMsg, String value, int maxLength, Context context) {
        if (TextUtils.isEmpty(value)) {
            // A null emptyMsg makes the field optional.
            if (emptyMsg == null) {
                return true;
            }
            ToastUtils.show(emptyMsg, context);
            return false;
        }
        // Length counts UTF-16 chars, so an emoji counts as 2.
        if (value.length() > maxLength) {
            ToastUtils.show(tooLongMsg, context);
            return false;
        }
        return true;
    }

    public static String joinStr(List<String> list, String separator) {
        // Both a null and an empty list give "".
        return list == null ? "" : TextUtils.join(separator, list);
    }

    public static String join(String[] array, String separator) {
        return array == null ? "" : TextUtils.join(separator, array);
    }

    /** Splits on separator, trimming and dropping empty pieces; null or empty gives an empty list. */
    public static List<String> splitToList(String value, String separator) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return list;
        }
        // Pattern.quote makes the separator literal, so "." or "|" split as written.
        for (String piece : value.split(Pattern.quote(separator))) {
            if (!TextUtils.isEmpty(piece.trim())) {
                list.add(piece.trim());
            }
        }
        return list;
    }

    /** Years of work as a label: "3" gives "3年经验", empty or 0 gives "无经验", text stays as it is. */
    public static String formatWorkYear(String workYear) {
        // The text "null" counts as no value too.
        if (TextUtils.isEmpty(workYear) || "null".equals(workYear)) {
            return "无经验";
        }
        if (isInteger(workYear.trim())) {
            // A match over 19 digits throws NumberFormatException. " 3 " is trimmed and gives
            // "3年经验", while other text, e.g. "1-3", is returned untrimmed.
            long years = Long.parseLong(workYear.trim());
            return years <= 0 ? "无经验" : years + "年经验";
        }
        return workYear;
    }
}

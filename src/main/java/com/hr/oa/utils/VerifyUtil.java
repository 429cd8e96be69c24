package com.hr.oa.utils;

import java.util.regex.Pattern;

public class VerifyUtil {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A mainland mobile number: eleven digits starting 13 to 19.
     */
    public static boolean isPhoneNO(String phone) {
        // Spaces at either end are trimmed first; null is false.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}

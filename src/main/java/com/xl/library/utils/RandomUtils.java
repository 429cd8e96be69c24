/*
 * Builds a string of random decimal digits, one nextInt(10) per digit, so results may start with
 * zero: 4 can give "0371", and 0 gives an empty string.
 */
package com.xl.library.utils;

import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    /** length random decimal digits. */
    public static String getRandomNumbers(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}

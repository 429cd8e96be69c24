package com.xl.library.utils;

import java.math.BigDecimal;

public class MathUtils {

    /** v1 / v2 rounded half up to scale decimals. */
    public static double div(double v1, double v2, int scale) {
        // Double.toString keeps the value as printed, e.g. 0.1 stays 0.1 rather than its binary
        // value. div(10, 3, 2) gives 3.33. A v2 of 0 throws ArithmeticException.
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** Rounded half up to an int. */
    public static int roundInt(double value) {
        // 2.5 gives 3 and -2.5 gives -3, because half up rounds away from zero.
        return new BigDecimal(Double.toString(value)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }
}

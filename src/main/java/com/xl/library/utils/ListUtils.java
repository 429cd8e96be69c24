/*
 * Null-tolerant list checks: a null list counts as empty, with size 0.
 */
package com.xl.library.utils;

import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getSize(List<?> list) {
        return list == null ? 0 : list.size();
    }
}

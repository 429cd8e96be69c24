package com.xl.library.utils;

import java.util.List;

public class ArrayUtils {

    /** Comma-separated ids as a list, e.g. "1,3" gives [1, 3]; null gives an empty list. */
    public static List<String> splitList(String ids) {
        // Pieces are trimmed and empty ones dropped, so "1,,3" also gives [1, 3].
        return StringUtils.splitToList(ids, ",");
    }
}

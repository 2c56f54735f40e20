package com.ta.utdid2.base.util;

public class StringUtils {
    /**
     * True when the string is null or has no characters.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}

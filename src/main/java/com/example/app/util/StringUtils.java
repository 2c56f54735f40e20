/*
 * Null-safe checks for any CharSequence.
 */
package com.example.app.util;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        // Whitespace-only text counts as blank, since trim strips it: "  " is blank but not empty.
        return isEmpty(text) || text.toString().trim().isEmpty();
    }
}

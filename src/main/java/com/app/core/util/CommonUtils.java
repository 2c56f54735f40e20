/*
 * Static helpers for strings and display sizes.
 */
package com.app.core.util;

import android.content.Context;

public class CommonUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5, then 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

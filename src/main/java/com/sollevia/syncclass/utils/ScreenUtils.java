/*
 * Returns the current display size in pixels as a two-element array.
 */
package com.sollevia.syncclass.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * 屏幕尺寸 {宽, 高}（像素）
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Index 0 is the width and index 1 is the height. CourseInfoActivity uses both to scale
        // hotspot marks and to size the menu popup.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}

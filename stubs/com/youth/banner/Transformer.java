/*
 * Stand-in for Banner's Transformer (com.youth.banner), which is not served here: the page
 * animation the app picks (RotateUp: the leaving and coming pages turn about their top edge).
 */
package com.youth.banner;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> RotateUp = RotateUpTransformer.class;

    public static class RotateUpTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(0f);
            page.setTranslationX(0f);
            page.setRotation(-15f * position);
        }
    }
}

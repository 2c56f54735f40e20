/*
 * A ViewPager whose swipe handling can be switched off. While canSlip is false, both touch hooks
 * return false without calling ViewPager's own code, so drags neither turn pages nor get consumed.
 * setCurrentItem still turns pages.
 */
package com.sollevia.syncclass.view.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势滑动的ViewPager（默认不能滑动，翻页由按钮调用setCurrentItem）
 */
public class CanSlipViewPager extends ViewPager {
    public boolean canSlip = false;

    public CanSlipViewPager(Context context) {
        super(context);
    }

    public CanSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Can be changed at any time; the next touch event reads the new value.
     */
    public void setCanSlip(boolean canSlip) {
        this.canSlip = canSlip;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSlip && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSlip && super.onTouchEvent(ev);
    }
}

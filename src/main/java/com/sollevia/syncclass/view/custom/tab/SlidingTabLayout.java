/*
 * A horizontally scrolling title row for a ViewPager. setViewPager builds one TextView per adapter
 * page inside the inner TabStrip, and a tab click sets the pager's current item. A page change
 * listener then calls select, which recolours the titles, scrolls the chosen tab toward the middle
 * and asks the strip to redraw. TabStrip draws the indicator under the pager's current item,
 * sharing viewPager, stripWidth and the selected colour with the outer view. Text size and even
 * distribution are read only while tabs are built, so they must be set before setViewPager.
 */
package com.sollevia.syncclass.view.custom.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的标题栏：标题取自适配器的getPageTitle，点击标题切换页面，选中页下方画指示条
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = 0xFF2D8CF0;
    public TabStrip tabStrip;
    public ViewPager viewPager;
    public float titleTextSize = 14;
    public int stripWidth;
    public boolean distributeEvenly;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to at least the scroll view's width, which even distribution
        // needs so the weighted tabs fill the row.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * 标题字号（sp）
     */
    public void setTabTitleTextSize(int size) {
        titleTextSize = size;
    }

    /**
     * 指示条宽度（像素），0 表示与标题同宽
     */
    public void setTabStripWidth(int width) {
        stripWidth = width;
        tabStrip.invalidate();
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        tabStrip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gets no tabs, but the listener below is still added.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            // 16 dp side padding converted with the screen density, e.g. 32 px at density 2.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            title.setPadding(padding, 0, padding, 0);
            // Even distribution gives each tab width 0 and weight 1, so all tabs share the row
            // equally; otherwise each tab is as wide as its text plus padding.
            LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // The loop index is copied into a final local because the click lambda captures it.
            final int position = i;
            title.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(title, params);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current page straight away, since onPageSelected fires only on later
        // changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView title = (TextView) tabStrip.getChildAt(i);
            title.setSelected(i == position);
            title.setTextColor(i == position ? SELECTED_COLOR : Color.DKGRAY);
        }
        View selected = tabStrip.getChildAt(position);
        // A position with no tab gives null, and then no scroll happens.
        if (selected != null) {
            // Places the tab's centre at the view's centre. For example, tab left 300, tab width
            // 100 and view width 400 give 300 - 150 = 150. The scroll view clamps values past
            // either end.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        tabStrip.invalidate();
    }

    public class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();

        public TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default, so without this the indicator would not be
            // drawn.
            setWillNotDraw(false);
            paint.setColor(SELECTED_COLOR);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selected = viewPager == null ? null : getChildAt(viewPager.getCurrentItem());
            if (selected == null) {
                return;
            }
            // A stripWidth of 0 or below uses the tab's own width, and the bar is centred in the
            // tab. For example, width 40 in a tab at left 100 that is 120 wide gives left 100 + 40
            // = 140 and right 180.
            int width = stripWidth > 0 ? stripWidth : selected.getWidth();
            int left = selected.getLeft() + (selected.getWidth() - width) / 2;
            // 3 dp thick, drawn along the strip's bottom edge.
            int height = (int) (3 * getResources().getDisplayMetrics().density);
            canvas.drawRect(left, getHeight() - height, left + width, getHeight(), paint);
        }
    }
}

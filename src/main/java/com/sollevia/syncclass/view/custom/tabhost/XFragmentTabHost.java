/*
 * Bottom tab bar built on FragmentTabHost, where each tab's indicator is a vertical
 * icon-over-title view made from a TabItem. The title's colour follows the tab's selected state,
 * and the title is also used as the tab's tag.
 */
package com.sollevia.syncclass.view.custom.tabhost;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.widget.tab.TabItem;

/**
 * 底部导航：每个选项显示图标和标题
 */
public class XFragmentTabHost extends FragmentTabHost {

    public XFragmentTabHost(Context context) {
        super(context);
    }

    public XFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTab(TabItem tabItem, Class<?> clss, Bundle args) {
        LinearLayout indicator = new LinearLayout(getContext());
        indicator.setOrientation(LinearLayout.VERTICAL);
        indicator.setGravity(Gravity.CENTER);
        // 4 dp of top and bottom padding scaled by density, e.g. 8 px at density 2.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        indicator.setPadding(0, padding, 0, padding);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(tabItem.icon);
        indicator.addView(icon);
        TextView title = new TextView(getContext());
        title.setText(tabItem.title);
        title.setTextSize(12);
        // The first matching state wins: a selected tab gets blue, and the empty state set matches
        // everything else and gives gray, so it has to stay last.
        title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFF2D8CF0, Color.GRAY}));
        indicator.addView(title);
        // The title doubles as the tab tag, which FragmentTabHost uses as the tag of each tab's
        // fragment.
        addTab(newTabSpec(tabItem.title).setIndicator(indicator), clss, args);
    }
}

/*
 * Shows browsing history as two swipeable tabs. Each tab is one fragment, backed by a
 * FragmentTabVPAdapter and a sliding tab strip. onCreate sets the titled layout, binds the views,
 * builds the fragment list and the title array in matching order, then attaches the adapter and
 * links the tab strip to the pager.
 */
package com.sollevia.syncclass.view.activity.mine;

import com.sollevia.syncclass.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.syncclass.view.base.BaseActivity;
import com.sollevia.syncclass.view.custom.tab.FragmentTabVPAdapter;
import com.sollevia.syncclass.view.custom.tab.SlidingTabLayout;
import com.sollevia.syncclass.view.fragment.mine.BunchPlantingFragment;
import com.sollevia.syncclass.view.fragment.mine.VideoFragment;

import com.app.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录Activity
 */
@Route(path = "/mine/WatchHistoryActivity")
public class WatchHistoryActivity extends BaseActivity {
    public SlidingTabLayout mTabLayout;
    public ViewPager mViewPager;

    public List<Fragment> fragments = new ArrayList<>();
    public FragmentTabVPAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(getString(R.string.watch_history), R.layout.activity_watch_history);
        ButterKnife.bind(this);

        // Titles pair with fragments by index: the click-read title with BunchPlantingFragment,
        // the video title with VideoFragment.
        String[] titles = {getString(R.string.tab_click_read), getString(R.string.tab_video)};
        fragments.add(new BunchPlantingFragment());
        fragments.add(new VideoFragment());
        // Adding or reordering a tab means changing both fragments and titles so the two stay the
        // same length and order.
        pagerAdapter = new FragmentTabVPAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabTitleTextSize(16);
        mTabLayout.setTabStripWidth(CommonUtils.dp2px(this, 25));
        mTabLayout.setDistributeEvenly(true);
        // Linked only after the pager has its adapter and the strip has been styled.
        mTabLayout.setViewPager(mViewPager);
    }
}

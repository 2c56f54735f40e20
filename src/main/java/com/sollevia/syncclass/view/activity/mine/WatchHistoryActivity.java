package com.sollevia.syncclass.view.activity.mine;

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
        initTitle(getString(2131558601), 2131427379);
        ButterKnife.bind(this);

        String[] titles = {getString(2131558470), getString(2131558569)};
        fragments.add(new BunchPlantingFragment());
        fragments.add(new VideoFragment());
        pagerAdapter = new FragmentTabVPAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabTitleTextSize(16);
        mTabLayout.setTabStripWidth(CommonUtils.dp2px(this, 25));
        mTabLayout.setDistributeEvenly(true);
        mTabLayout.setViewPager(mViewPager);
    }
}

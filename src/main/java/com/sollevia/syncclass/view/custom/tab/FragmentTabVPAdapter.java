/*
 * Pager adapter that serves fragments and page titles from the lists it is given; the page count
 * comes from fragments alone.
 */
package com.sollevia.syncclass.view.custom.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的Fragment页面适配器
 */
public class FragmentTabVPAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;

    public FragmentTabVPAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws
        // ArrayIndexOutOfBoundsException for the later pages.
        return titles[position];
    }
}

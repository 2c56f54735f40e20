/*
 * Serves a list of fragments as ViewPager pages, where page i is fragment i of the list, kept by
 * reference. As a state pager adapter, it saves the state of fragments that leave the pager's
 * range and removes them.
 */
package com.sollevia.syncclass.view.adapter.first;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyFragmentStateAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;

    public MyFragmentStateAdapter(FragmentManager fragmentManager, List<Fragment> list) {
        super(fragmentManager);
        this.fragments = list;
    }

    @Override // android.support.v4.view.PagerAdapter
    public int getCount() {
        return this.fragments.size();
    }

    @Override // android.support.v4.app.FragmentStatePagerAdapter
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }
}

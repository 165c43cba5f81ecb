/*
 * Pairs each fragment with the title at the same index for a ViewPager. As a
 * FragmentStatePagerAdapter, it removes pages far from the current one and recreates them later
 * from their saved state.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/** Pages of fragments, each with its title; pages out of sight keep only their state. */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<? extends Fragment> fragments;
    private final ArrayList<String> titles;

    public ViewPagerStateAdapter(FragmentManager fm, Context context, ArrayList<? extends Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same held instance each time, and the state adapter may call this again for
        // a page it removed earlier.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

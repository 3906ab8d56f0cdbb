/*
 * Supplies a ViewPager with pages from a LinkedList of fragments that the caller passes in and
 * keeps. Count and items are read from that list on each request, so edits to it appear once the
 * pager is told to refresh.
 */
package com.cybetra.yami.ui.live.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.LinkedList;

public class AudienceFragmentAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    private LinkedList<Fragment> fragments;

    /**
     * Only the reference is stored, so the caller's later additions or removals change what the
     * pager sees.
     */
    public AudienceFragmentAdapter(FragmentManager fragmentManager, LinkedList<Fragment> mFragments) {
        super(fragmentManager);
        this.mFragmentManager = fragmentManager;
        this.fragments = mFragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // LinkedList.get walks the nodes, so each lookup costs time in proportion to the index.
        return fragments.get(i);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * 解决动态刷新FragmentPagerAdapter
     */
    @Override
    public int getItemPosition(Object object) {
        // Because every page reports POSITION_NONE, a data-set change makes the pager treat all
        // pages as changed.
        return POSITION_NONE;
    }
}

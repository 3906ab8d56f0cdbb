/*
 * State-saving pager over a list of fragments; with no list yet, getCount reports zero pages.
 * Because getItemPosition always returns POSITION_NONE, each notifyDataSetChanged makes the pager
 * drop every page and request it again. destroyItem is empty, so the base removal and state saving
 * never run.
 */
package com.cybetra.yami.common.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragments(List<Fragment> list) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * The caller's list is kept as is, so clearFragments and addFragments also change that list.
     */
    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        fragments = list;
    }

    public void clearFragments() {
        if (fragments != null && fragments.size() > 0) {
            fragments.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}

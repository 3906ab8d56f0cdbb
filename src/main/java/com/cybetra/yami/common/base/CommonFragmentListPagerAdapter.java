/*
 * Pager adapter over a mutable fragment list, with a parallel id list kept aligned with it index
 * by index. Ids come from a counter that only grows, so an inserted fragment never inherits the id
 * of the page that used to sit at its position. getItemId and getItemPosition together let
 * notifyDataSetChanged show inserted pages and drop removed ones.
 */
package com.cybetra.yami.common.base;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonFragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<Integer> fragmentIds = new ArrayList<>();
    private int nextId = 0;

    public CommonFragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        for (Fragment f : fragments) {
            this.fragments.add(f);
            fragmentIds.add(nextId++);
        }
    }

    public void addFragmentAt(int index, Fragment fragment) {
        fragments.add(index, fragment);
        // Example: fragments [A,B] with ids [0,1]; addFragmentAt(0,C) gives [C,A,B] with ids
        // [2,0,1] and nextId 3.
        fragmentIds.add(index, nextId++);
        notifyDataSetChanged();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        fragmentIds.add(nextId++);
        notifyDataSetChanged();
    }

    public void removeFragmentAt(int index) {
        fragments.remove(index);
        fragmentIds.remove(index);
        notifyDataSetChanged();
    }

    public void removeFragment(Fragment fragment) {
        // The index is taken before the fragment is removed. Because indexOf yields an int, this
        // removes by position, not by Integer value. A fragment that is not in the list gives -1,
        // and remove then throws IndexOutOfBoundsException.
        fragmentIds.remove(fragments.indexOf(fragment));
        fragments.remove(fragment);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        //在用FragmentPagerAdapter时，不会自动刷新，可能是系统做了优化， 不做改变的不会刷新。
        //用FragmentStatePagerAdapter则会。
        //重写此方法，让viewpagr在刷新时，更新子fragment
        if (position >= fragmentIds.size()) {
            return position;
        }
        return fragmentIds.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        //在用FragmentPagerAdapter时，不会自动刷新，可能是系统做了优化， 不做改变的不会刷新。
        //用FragmentStatePagerAdapter则会。
        //重写此方法，让viewpagr在刷新时，更新子fragment
        if (object instanceof Fragment) {
            if (fragments.contains(object)) {
                return fragments.indexOf(object);
            } else {
                // Fragments no longer in the list report POSITION_NONE so the pager drops their
                // pages; listed ones report their current index.
                return POSITION_NONE;
            }
        } else {
            return super.getItemPosition(object);

        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }
}

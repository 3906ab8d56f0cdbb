/*
 * Serves a fixed list of fragments to a ViewPager by index. The count is the list size, and the
 * list is kept by reference, not copied.
 */
package com.cybetra.yami.ui.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RedPackageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public RedPackageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0); // 取出Fragment
    }

}

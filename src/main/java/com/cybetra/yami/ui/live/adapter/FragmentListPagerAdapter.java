/*
 * Serves a fixed list of Fragment instances to a pager by index. getItem and getCount read the
 * list passed to the constructor, which is kept by reference rather than copied.
 */
package com.cybetra.yami.ui.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.z {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fl) {
        super(fm);
        this.fragments = fl;
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}

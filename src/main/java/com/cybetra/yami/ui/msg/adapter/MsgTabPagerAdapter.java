/*
 * Supplies message-tab fragments and their titles to a ViewPager from two lists matched by index.
 * The page count comes from the fragment list, so the title list must be at least as long.
 */
package com.cybetra.yami.ui.msg.adapter;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class MsgTabPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList();
    List<String> titles = new ArrayList();

    public MsgTabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Keeps the given lists themselves, so addTabs and clearTabs change the caller's lists.
     */
    public MsgTabPagerAdapter(FragmentManager fragmentManager, List<String> list, List<Fragment> list2) {
        super(fragmentManager);
        this.titles = list;
        this.fragments = list2;
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.titles.get(i);
    }

    /**
     * Pairs are appended in order and the pager is refreshed.
     */
    public void addTabs(List<String> list, List<Fragment> list2) {
        this.titles.addAll(list);
        this.fragments.addAll(list2);
        notifyDataSetChanged();
    }

    /**
     * Unlike addTabs, this does not call notifyDataSetChanged.
     */
    public void clearTabs() {
        this.titles.clear();
        this.fragments.clear();
    }
}

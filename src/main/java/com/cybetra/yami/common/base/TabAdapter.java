/*
 * Fixed pager adapter over parallel title and fragment arrays, both held by reference. The page
 * count comes from titles alone, so fragments needs at least as many entries. The no-argument
 * constructor leaves both arrays empty and shows no pages, and setTitle writes into the shared
 * array without triggering a refresh.
 */
package com.cybetra.yami.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabAdapter extends FragmentPagerAdapter {
    private String[] titles = new String[]{};
    private Fragment[] fragments = new Fragment[]{};

    public TabAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitle(int index, String title) {
        titles[index] = title;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

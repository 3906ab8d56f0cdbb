/*
 * Pager whose page count is the length of titles; getItem reads the fragment array at the same
 * position, so that array needs at least as many entries. Both arrays start empty, giving zero
 * pages.
 */
package com.cybetra.yami.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = new String[0];
    private Fragment[] fragment = new Fragment[0];

    public TitledFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return fragment[i];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Writes into the array passed to the constructor, shared with the caller, and doesn't notify
     * the pager.
     */
    public void setPageTitle(int position, String t) {
        titles[position] = t;
    }

    public TitledFragmentPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        fragment = fragments;
    }
}

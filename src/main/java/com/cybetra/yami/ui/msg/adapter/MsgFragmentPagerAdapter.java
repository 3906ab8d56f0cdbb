/*
 * Supplies a pager with fragments and their titles from two parallel lists, where index i of each
 * list describes the same page. addAll appends to both lists and notifies the pager. clearAll
 * empties them without notifying, so the pager sees the change only on the next notify.
 */
package com.cybetra.yami.ui.msg.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MsgFragmentPagerAdapter extends FragmentStatePagerAdapter {

    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    public MsgFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the caller's lists themselves, so clearAll and addAll also change those lists.
     */
    public MsgFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    public void clearAll() {
        this.titles.clear();
        this.fragments.clear();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as gone on each notify, so the pager rebuilds all pages
        // from getItem instead of keeping stale fragments.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void addAll(List<String> titles, List<Fragment> fragments) {
        this.titles.addAll(titles);
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }
}

/*
 * Feeds a ViewPager from a list of TabItem entries, giving each page the fragment held in its
 * TabItem and taking its title from a parallel list of strings.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybetra.yami.common.widget.tab.TabItem;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<TabItem> fragments;
    private List<String> titles;
    private Context context;

    public TabPagerAdapter(Context context, FragmentManager fragmentManager, List<TabItem> fragments, List<String> titles) {
        super(fragmentManager);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list only, so titles must hold at least as many
        // entries or getPageTitle throws.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position).fragment;
    }

}

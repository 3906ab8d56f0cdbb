/*
 * Pages coupon tabs in a ViewPager. Each page's fragment comes from a TabItem list and its title
 * from a parallel string list, matched by index.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cybetra.yami.common.widget.tab.TabItem;

import java.util.List;

public class CouponPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private List<TabItem> fragments;
    private List<String> titles;

    public CouponPagerAdapter(Context context, FragmentManager fm, List<TabItem> fragments, List<String> titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Replacing the titles triggers a data-set refresh so the tab labels update; the new list
     * still needs an entry for every fragment position.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, and titles are looked up by the same
        // index.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

/*
 * Feeds a ViewPager from a list of fragments, returning the fragment at each index and the list
 * size as the page count, while FragmentStatePagerAdapter keeps the state of pages that are
 * removed.
 */
package com.cybetra.yami.ui.live.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.LinkedList;

public class FragmentPagesAdapter extends FragmentStatePagerAdapter {

    private FragmentManager fragmentManager;
    private LinkedList<Fragment> fragments;

    public FragmentPagesAdapter(FragmentManager fragmentManager, LinkedList<Fragment> fragments) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {

        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        super.instantiateItem(container, position);
        //该重载不应被调用
        throw null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged drop and recreate all pages, so edits to
        // the fragments list show up.
        return POSITION_NONE;
    }

}

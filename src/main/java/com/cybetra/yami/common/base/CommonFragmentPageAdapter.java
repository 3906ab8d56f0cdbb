/*
 * State-saving pager adapter whose every page reports POSITION_NONE, so each notifyDataSetChanged
 * makes the pager rebuild all pages from mFragments. destroyItem passes a page to the superclass
 * only when it is no longer in the list, or when no list exists. Fragments still listed are
 * therefore never destroyed through the superclass.
 */
package com.cybetra.yami.common.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonFragmentPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;

    public CommonFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public CommonFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is kept by reference, so addFragments and clearFragments change that
        // same list.
        mFragments = fragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //避免直接销毁数据：只销毁已移出列表的页面
        if (mFragments == null || !mFragments.contains(object)) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        //notifyDataSetChanged时重新创建页面
        return POSITION_NONE;
    }

    public void addFragments(List<Fragment> fragments) {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    public void clearFragments() {
        if (mFragments != null && mFragments.size() > 0) {
            mFragments.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Only reached for positions below getCount, which stays 0 while mFragments is null.
        return mFragments.get(position);
    }
}

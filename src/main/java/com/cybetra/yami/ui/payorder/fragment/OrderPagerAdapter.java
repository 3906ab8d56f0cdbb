/*
 * Creates one SendOrderFragment per tab title and gives it the type string at the same position,
 * always in "mine" mode. getCount uses titles.length while getItem indexes types, so types needs
 * at least as many entries as titles. getPageTitle supplies the tab labels.
 */
package com.cybetra.yami.ui.payorder.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class OrderPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    final String[] titles;
    final String[] types;
    final SendOrderNewFragment fragment;

    OrderPagerAdapter(SendOrderNewFragment fragment, FragmentManager fm, String[] strArr, String[] strArr2) {
        super(fm);
        this.fragment = fragment;
        this.titles = strArr;
        this.types = strArr2;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment for that position, so
        // this builds a fresh page each time.
        SendOrderFragment page = new SendOrderFragment();
        page.setParams(this.types[position], "mine");
        return page;
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}

/*
 * Supplies a pager with one receive-order page per tab. getCount and getPageTitle read titles,
 * while getItem builds a fresh ReceiveOrderFragment set up with the order type at the same
 * position and the fixed "mine" value, so orderTypes must be at least as long as titles.
 */
package com.cybetra.yami.ui.payorder.fragment;

import androidx.fragment.app.Fragment;

class ReceiveOrderPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    final ReceiveOrderNewFragment owner;
    final String[] titles;
    final String[] orderTypes;

    ReceiveOrderPagerAdapter(ReceiveOrderNewFragment owner, androidx.fragment.app.FragmentManager fm, String[] titles, String[] orderTypes) {
        super(fm);
        this.owner = owner;
        this.titles = titles;
        this.orderTypes = orderTypes;
    }

    // Creates the page fragment for the given tab position
    @Override
    public Fragment getItem(int position) {
        ReceiveOrderFragment fragment = new ReceiveOrderFragment();
        String orderType = this.orderTypes[position];
        fragment.setParams(orderType, "mine");
        return fragment;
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

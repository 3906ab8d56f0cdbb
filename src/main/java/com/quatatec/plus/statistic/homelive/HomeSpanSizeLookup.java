/*
 * Makes banner rows (view type 2) span two grid columns and every other row span one.
 */
package com.quatatec.plus.statistic.homelive;

import androidx.recyclerview.widget.GridLayoutManager;

class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final HomeLiveAdapter homeLiveAdapter;

    HomeSpanSizeLookup(HomeLiveAdapter homeLiveAdapter) {
        this.homeLiveAdapter = homeLiveAdapter;
    }

    @Override
    public int getSpanSize(int i) {
        return homeLiveAdapter.getItemViewType(i) == 2 ? 2 : 1;
    }
}

package com.cybetra.yami.ui.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The online friends' grid of HomePlayGameAdapter, as OnlineFriendFragment lays it out: of every four rows the
 * first and the last take the full width, the two between share a row.
 */
class MainSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final HomePlayGameAdapter adapter;

    MainSpanSizeLookup(HomePlayGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        switch (position % 4) {
            case 0:
            case 3:
                return 2;
            default:
                return 1;
        }
    }
}

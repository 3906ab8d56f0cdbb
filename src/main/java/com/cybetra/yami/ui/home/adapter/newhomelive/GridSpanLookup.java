package com.cybetra.yami.ui.home.adapter.newhomelive;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

/**
 * Spans of LiveRoomSecondAdapter's grid: a floor banner fills both columns, a room takes one.
 */
class GridSpanLookup extends GridLayoutHelper.SpanSizeLookup {
    final LiveRoomSecondAdapter adapter;

    GridSpanLookup(LiveRoomSecondAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        int p = position - getStartPosition();
        if (adapter.getItemViewType(p) == 766661) {
            return 2;
        }
        return 1;
    }
}

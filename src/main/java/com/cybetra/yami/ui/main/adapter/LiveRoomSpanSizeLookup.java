package com.cybetra.yami.ui.main.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A floor banner (type 2) takes the whole row of the two-column grid; a room card one column. In
 * the second live list only the room cards (type 1) share a row: its banner, recommend block and
 * collection row each take the whole row.
 */
class LiveRoomSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final LiveRoomListAdapter adapter;
    final LiveRoomSecondListAdapter secondAdapter;

    LiveRoomSpanSizeLookup(LiveRoomListAdapter adapter) {
        this.adapter = adapter;
        this.secondAdapter = null;
    }

    LiveRoomSpanSizeLookup(LiveRoomSecondListAdapter adapter) {
        this.adapter = null;
        this.secondAdapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (secondAdapter != null) {
            return secondAdapter.getItemViewType(position) == 1 ? 1 : 2;
        }
        return adapter.getItemViewType(position) == 2 ? 2 : 1;
    }
}

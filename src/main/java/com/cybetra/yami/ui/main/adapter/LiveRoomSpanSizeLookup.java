package com.cybetra.yami.ui.main.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/** A floor banner (type 2) takes the whole row of the two-column grid; a room card one column. */
class LiveRoomSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final LiveRoomListAdapter adapter;

    LiveRoomSpanSizeLookup(LiveRoomListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 2 ? 2 : 1;
    }
}

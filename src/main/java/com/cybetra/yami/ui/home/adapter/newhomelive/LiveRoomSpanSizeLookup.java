package com.cybetra.yami.ui.home.adapter.newhomelive;

import com.quatatec.plus.statistic.pa.k;

class LiveRoomSpanSizeLookup extends k.b {
    final LiveRoomAdapter adapter;

    LiveRoomSpanSizeLookup(LiveRoomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int b(int position) {
        int p = position - a();
        // 楼层 banner 占满两列
        if (adapter.getItemViewType(p) == 766661) {
            return 2;
        }
        return 1;
    }
}

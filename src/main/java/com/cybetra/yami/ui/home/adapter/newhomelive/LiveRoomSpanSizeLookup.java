/*
 * Makes floor banner rows of LiveRoomAdapter span both grid columns, while room cards take one.
 */
package com.cybetra.yami.ui.home.adapter.newhomelive;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

class LiveRoomSpanSizeLookup extends GridLayoutHelper.SpanSizeLookup {
    final LiveRoomAdapter adapter;

    LiveRoomSpanSizeLookup(LiveRoomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // getStartPosition turns the DelegateAdapter-wide position into this adapter's own index;
        // for an adapter starting at 3, global 7 becomes local 4.
        int p = position - getStartPosition();
        // 楼层 banner 占满两列
        if (adapter.getItemViewType(p) == 766661) {
            return 2;
        }
        return 1;
    }
}

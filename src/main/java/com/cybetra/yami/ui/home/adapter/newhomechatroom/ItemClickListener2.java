package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.widget.ImageView;

/** Shows the PK opponent's label icon of a hot chat room card. */
class ItemClickListener2 extends PartyTagTarget {

    ItemClickListener2(HotChatRoomAdapter adapter, ImageView imageView) {
        super(adapter, imageView);
    }
}

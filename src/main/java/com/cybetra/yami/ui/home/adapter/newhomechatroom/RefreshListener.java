package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.widget.ImageView;

/** Shows the PK opponent's type icon of a hot chat room card. */
class RefreshListener extends PartyTagTarget {

    RefreshListener(HotChatRoomAdapter adapter, ImageView imageView) {
        super(adapter, imageView);
    }
}

package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.widget.ImageView;

/** Shows the room's type icon beside the PK opponent of a hot chat room card. */
class TypeIconTarget extends PartyTagTarget {

    TypeIconTarget(HotChatRoomAdapter adapter, ImageView imageView) {
        super(adapter, imageView);
    }
}

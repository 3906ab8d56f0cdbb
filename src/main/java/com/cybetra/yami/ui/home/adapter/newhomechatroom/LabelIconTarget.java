package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.widget.ImageView;

/** Shows the room's label icon beside the PK opponent of a hot chat room card. */
class LabelIconTarget extends PartyTagTarget {

    LabelIconTarget(HotChatRoomAdapter adapter, ImageView imageView) {
        super(adapter, imageView);
    }
}

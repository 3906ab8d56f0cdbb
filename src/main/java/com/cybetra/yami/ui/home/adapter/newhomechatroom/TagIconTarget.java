package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.widget.ImageView;

/** Shows the room's type icon of a hot chat room card. */
class TagIconTarget extends PartyTagTarget {

    TagIconTarget(HotChatRoomAdapter adapter, ImageView imageView) {
        super(adapter, imageView);
    }
}

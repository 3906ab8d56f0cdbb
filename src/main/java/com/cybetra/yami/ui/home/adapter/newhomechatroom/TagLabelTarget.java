package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.widget.ImageView;

/** Shows the room's label icon of a hot chat room card. */
class TagLabelTarget extends PartyTagTarget {

    TagLabelTarget(HotChatRoomAdapter adapter, ImageView imageView) {
        super(adapter, imageView);
    }
}

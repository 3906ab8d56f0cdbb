package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.widget.ImageView;

/** Shows the room's recommend badge of a hot chat room card. */
class RecommendLabelTarget extends PartyTagTarget {

    RecommendLabelTarget(HotChatRoomAdapter adapter, ImageView imageView) {
        super(adapter, imageView);
    }
}

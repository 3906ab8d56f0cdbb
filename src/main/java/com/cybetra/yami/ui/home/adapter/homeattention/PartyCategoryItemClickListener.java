/*
 * Click handler for a collected party room in the category grid. The bean is fixed at
 * construction. A tap that passes the quick-tap check starts ChatRoomCheckActivity with the room
 * id as a string and follow_page as the source.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.user.bean.MyChatCollectBean;

/**
 * Opens a collected party room from the category grid. Quick repeat taps are dropped.
 */
class PartyCategoryItemClickListener implements View.OnClickListener {

    final AttentionPartyCategoryAdapter adapter;
    final MyChatCollectBean bean;

    PartyCategoryItemClickListener(AttentionPartyCategoryAdapter adapter, MyChatCollectBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // A tap that CommonUtils.isQuickTap() flags is dropped outright, not deferred.
        if (!CommonUtils.isQuickTap()) {
            ChatRoomCheckActivity.start(view.getContext(), "" + bean.roomId, "follow_page");
        }
    }
}

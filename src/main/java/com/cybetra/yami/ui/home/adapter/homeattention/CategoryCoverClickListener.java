/*
 * Click handler for a followed room's cover. The bean is fixed at construction, and a tap starts
 * ChatRoomCheckActivity with the bean's room id and follow_page as the source.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

/** Opens the followed FM room of the tapped cover, with follow_page as the source. */
class CategoryCoverClickListener implements View.OnClickListener {
    final BaseQuickAdapter adapter;
    final MyLiveCollectBean bean;

    CategoryCoverClickListener(BaseQuickAdapter adapter, MyLiveCollectBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The room id is passed as a string, built by string concatenation.
        ChatRoomCheckActivity.start(v.getContext(), bean.roomId + "", "follow_page");
    }
}

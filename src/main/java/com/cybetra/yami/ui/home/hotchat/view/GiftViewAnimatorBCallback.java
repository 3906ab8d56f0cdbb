package com.cybetra.yami.ui.home.hotchat.view;

import android.content.Context;

import com.cybetra.yami.ui.home.hotchat.GiftAnimatorBCallback;
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;

/** Fills a HotChatMessageGiftView row (type 210) once its gift icon is ready, as the hot-chat list rows are filled. */
class GiftViewAnimatorBCallback extends GiftAnimatorBCallback {

    GiftViewAnimatorBCallback(HotChatMessageGiftView view, Context context, HotChatAdapter.HotChatActionListener listener) {
        super(null, view.avatarImage, view.avatarImage1, view.lineLayout1, context, view.giftImage1, view.giftNameText1,
                view.boxTopText, view.lineLayout2, view.nickText1, view.sendLayout, view.getText, view.nickText,
                view.giftNameText, listener);
    }
}

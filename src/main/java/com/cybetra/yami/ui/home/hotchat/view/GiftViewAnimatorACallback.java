package com.cybetra.yami.ui.home.hotchat.view;

import android.content.Context;

import com.cybetra.yami.ui.home.hotchat.GiftAnimatorACallback;
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;

/** Fills a HotChatMessageGiftView row (type 67) once its gift image is ready, as the hot-chat list rows are filled. */
class GiftViewAnimatorACallback extends GiftAnimatorACallback {

    GiftViewAnimatorACallback(HotChatMessageGiftView view, Context context, HotChatAdapter.HotChatActionListener listener) {
        super(null, view.avatarImage, view.avatarImage1, view.getText, view.nickText, view.giftNameText, view.lineLayout1,
                context, view.giftImage1, view.giftNameText1, view.boxTopText, view.lineLayout2, view.nickText1,
                view.sendLayout, listener);
    }
}

package com.cybetra.yami.core.live.message.adapter;

import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;

/**
 * What the room's chat views tell their host: taps on a sender, reads, follow/fans actions and the
 * input's sends; and the ad and login callbacks of the room's banner and red-packet views.
 */
public interface ChatMessageCallbacks {

    interface OnMessageReadListener {

        void onMessageRead();

        void onHeadClick(String uid, String customerId, String roomId, int identity);

        void onUserClick(String uid, String customerId, String sourceType, int identity);

        void onHeadLongPress(String name);

        void setAutoScroll(boolean autoScroll);

        void setPopupDismissed(boolean dismissed);

        void attention(String customerId);

        void joinFansGroup();

        void sendMessage(String content, boolean typed);

        void sendDanmu(String content);
    }

    interface MessageAdListener {

        void showAd(MessageADBean bean);
    }

    interface ViewCallback {

        void onLoginChecked(String action);
    }
}

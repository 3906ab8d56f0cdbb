/*
 * Records the room topic text view's on-screen x and y into the head view's screenLocation after
 * the first global layout. It then unregisters itself, so later layouts do not overwrite the
 * value.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.ViewTreeObserver;

class ChatRoomHeadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatRoomHeadView headView;

    ChatRoomHeadLayoutListener(ChatRoomHeadView chatRoomHeadView) {
        this.headView = chatRoomHeadView;
    }

    @Override
    public void onGlobalLayout() {
        this.headView.tvRoomTopic.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.headView.screenLocation = new int[2];
        this.headView.tvRoomTopic.getLocationOnScreen(this.headView.screenLocation);
    }
}

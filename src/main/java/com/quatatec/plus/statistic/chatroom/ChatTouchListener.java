/*
 * On any touch, asks the ImChatPresenter's room listener, when set, to hide its guide views.
 * Returning false leaves the touch unconsumed.
 */
package com.quatatec.plus.statistic.chatroom;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener implements View.OnTouchListener {
    final ImChatPresenter presenter;

    ChatTouchListener(ImChatPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (presenter.roomListener != null) presenter.roomListener.hideGuideViews();
        return false;
    }
}

package com.cybetra.yami.ui.chatroom.contract;

import android.view.View;

/**
 * A seat with buttons of its own (the talent seat's set-skill button): the mode view listens to
 * them.
 */
public interface ICRMicUserGroup {
    void addChildClickListener(View.OnClickListener onClickListener);

    /** The talent mode view's listener of the seat's buttons. */
    void addChildClickListener(OnChildClickListener onChildClickListener);

    /** The customer id of the seat's user, for whom the talent mode view sends the room event. */
    String getUser_id();

    interface OnChildClickListener {
        void onUserClick(View childView);

        void onApplyClick(View childView);

        void onMuteClick(View childView);
    }
}

package com.cybetra.yami.ui.chatroom.contract;

import android.view.View;

/**
 * A seat with buttons of its own (the talent seat's set-skill button): the mode view listens to
 * them.
 */
public interface ICRMicUserGroup {
    void addChildClickListener(View.OnClickListener onClickListener);
}

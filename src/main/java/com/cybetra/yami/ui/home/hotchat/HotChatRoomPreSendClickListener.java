/*
 * Routes clicks that pass ButterKnife's debounce to the activity's onViewClicked along with the
 * clicked view, so rapid repeat taps do not each reach the activity. It also holds the activity's
 * view binding.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotChatRoomPreSendClickListener extends DebouncingOnClickListener {

    final HotChatRoomPreSendActivity_ViewBinding binding;

    final HotChatRoomPreSendActivity activity;

    HotChatRoomPreSendClickListener(HotChatRoomPreSendActivity_ViewBinding binding, HotChatRoomPreSendActivity presenter) {
        this.binding = binding;
        activity = presenter;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

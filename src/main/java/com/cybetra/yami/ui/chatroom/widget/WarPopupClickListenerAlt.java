/*
 * A second debounced listener for ChatRoomWarPopupView, for another bound view.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarPopupClickListenerAlt extends DebouncingOnClickListener {
    final ChatRoomWarPopupView_ViewBinding binding;
    final ChatRoomWarPopupView view;

    WarPopupClickListenerAlt(ChatRoomWarPopupView_ViewBinding binding, ChatRoomWarPopupView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onViewClicked(v);
    }
}

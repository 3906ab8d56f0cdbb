/*
 * Forwards debounced clicks from ChatRoomWarPopupView's binding to its onViewClicked method.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarPopupClickListener extends DebouncingOnClickListener {
    final ChatRoomWarPopupView_ViewBinding binding;
    final ChatRoomWarPopupView view;

    WarPopupClickListener(ChatRoomWarPopupView_ViewBinding binding, ChatRoomWarPopupView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onViewClicked(v);
    }
}

/*
 * Hands a click through ButterKnife's debouncing base to HotChatRoomBottomView.onViewClicked,
 * passing the clicked view. This is the same handler the bottom bar's other click listeners use.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotChatBottomViewCloseClickListener extends DebouncingOnClickListener {

    final HotChatRoomBottomView_ViewBinding binding;
    final HotChatRoomBottomView view;

    HotChatBottomViewCloseClickListener(HotChatRoomBottomView_ViewBinding binding, HotChatRoomBottomView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}

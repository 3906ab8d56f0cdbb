/*
 * Routes clicks to HotChatRoomBottomView.onViewClicked with the clicked view. ButterKnife's
 * debouncing base drops further clicks until a re-enable step it posts to the main thread has run.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotChatBottomViewClickListener extends DebouncingOnClickListener {

    final HotChatRoomBottomView_ViewBinding binding;
    final HotChatRoomBottomView view;

    HotChatBottomViewClickListener(HotChatRoomBottomView_ViewBinding binding,
        HotChatRoomBottomView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}

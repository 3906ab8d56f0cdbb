/*
 * Forwards a click on one chat-room bottom button to the bottom view's shared click handler, after
 * ButterKnife's debouncing base drops rapid repeat clicks.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomButtonClickListener1 extends DebouncingOnClickListener {

   final ChatRoomBottomView_ViewBinding binding;
   final ChatRoomBottomView bottomView;

    BottomButtonClickListener1(ChatRoomBottomView_ViewBinding binding, ChatRoomBottomView view) {
        this.binding = binding;
        bottomView = view;
    }

    @Override
    public void doClick(View view) {
        // The handler can tell which button fired only from the view passed in.
        bottomView.onViewClicked(view);
    }
}

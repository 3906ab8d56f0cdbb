/*
 * On click, removes the bottom view's guide overlay when one is held.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;

class BottomViewClickListener implements View.OnClickListener {

   final ChatRoomBottomView bottomView;

    BottomViewClickListener(ChatRoomBottomView view) {
        bottomView = view;
    }

    @Override
    public void onClick(View view) {
        // A null controller means there is nothing to remove, so the click is ignored.
        if (bottomView.guideController != null) {
            bottomView.guideController.remove();
        }
    }
}

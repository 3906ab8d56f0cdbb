/*
 * Runnable that refreshes the bottom view's private-message area, choosing one of two refresh
 * paths by the message image's tag.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.text.TextUtils;

class PrivateMessageStateUpdater implements Runnable {

   final ChatRoomBottomView bottomView;

    PrivateMessageStateUpdater(ChatRoomBottomView view) {
        bottomView = view;
    }

    @Override
    public void run() {
        // Any of the three views being null ends the run without a refresh.
        if (bottomView.imgPrivateMessage == null) return;
        if (bottomView.mLiveNewsMsgView == null) return;
        if (bottomView.mIVMoreMsgView == null) return;
        // Only a tag whose string is exactly "recharge" selects refreshMessageViews; no tag or any
        // other text takes the update path.
        if (bottomView.imgPrivateMessage.getTag() != null && TextUtils.equals(bottomView.imgPrivateMessage.getTag().toString(), "recharge")) {//标记为 recharge 时
            bottomView.refreshMessageViews();
        } else {
            bottomView.updatePrivateMessageViews();
        }
    }
}

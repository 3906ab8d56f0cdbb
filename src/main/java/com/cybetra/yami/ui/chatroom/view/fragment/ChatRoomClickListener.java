/*
 * Opens the water-flower game on click, dropping any tap that CommonUtils.isQuickTap reports as
 * following another too quickly.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;

final class ChatRoomClickListener implements View.OnClickListener {
    ChatRoomClickListener(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        this.fragment.showWaterFlowerGame();
    }

    final ChatRoomFragment fragment;
}

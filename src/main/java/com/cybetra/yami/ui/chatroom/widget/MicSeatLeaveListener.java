/*
 * Carries one seat index fixed at construction. The head view's roomService and room are read on
 * each click, so both must be set before either button fires.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.cybetra.yami.common.utils.DialogUtils;

/**
 * Confirm defers to headView.requestUpMicWithPermission; cancel sends action 5 for the same micIndex directly.
 */
class MicSeatLeaveListener implements DialogUtils.OnActionListener {
    final ChatRoomHeadView headView;
    final int micIndex;

    MicSeatLeaveListener(ChatRoomHeadView headView, int micIndex) {
        this.headView = headView;
        this.micIndex = micIndex;
    }

    @Override
    public void onConfirm() {
        headView.requestUpMicWithPermission(micIndex);
    }

    @Override
    public void onCancel() {
        headView.roomService.joinMicWithUser(headView.room.roomId, micIndex, "", "", 5);
    }
}

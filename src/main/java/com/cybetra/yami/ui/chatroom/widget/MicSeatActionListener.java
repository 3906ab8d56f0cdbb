/*
 * Handles the two buttons of a dialog for one mic seat: confirming asks roomService to join
 * micIndex, cancelling calls joinMicWithUser with 6 for that seat. Room data is read from the head
 * view at click time.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.DialogUtils;

class MicSeatActionListener implements DialogUtils.OnActionListener {
    final ChatRoomHeadView headView;
    final int micIndex;

    MicSeatActionListener(ChatRoomHeadView headView, int micIndex) {
        this.headView = headView;
        this.micIndex = micIndex;
    }

    @Override
    public void onConfirm() {
        // With linkMicMode 2 and a positive pkState, an existing entry found for agoraUserId makes
        // the sixth argument 0 and adds a toast; every other case sends 1.
        if (headView.room.linkMicMode == 2 && headView.pkState > 0) {
            if (headView.findMicBySeatId(headView.room.agoraUserId) == null) {
                this.headView.roomService.joinMicSeat(headView.room.roomId, micIndex, "", "", 6, 1, 0);
            } else {
                this.headView.roomService.joinMicSeat(headView.room.roomId, micIndex, "", "", 6, 0, 0);
                ToastUtils.showToast("团战进行中不能切换麦位");
            }
        } else {
            this.headView.roomService.joinMicSeat(headView.room.roomId, micIndex, "", "", 6, 1, 0);
        }
    }

    @Override
    public void onCancel() {
        this.headView.roomService.joinMicWithUser(headView.room.roomId, micIndex, "", "", 6);
    }
}

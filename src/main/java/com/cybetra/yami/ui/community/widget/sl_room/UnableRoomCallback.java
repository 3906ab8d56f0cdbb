/*
 * Handles a reply that carries a room id for CreateSLRoomUnableDialogFragment. A non-empty id
 * opens HotChatRoomActivity for that room and dismisses the dialog; a failure shows its message as
 * a toast.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.text.TextUtils;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;

class UnableRoomCallback extends HttpCallback {
    final CreateSLRoomUnableDialogFragment fragment;

    UnableRoomCallback(CreateSLRoomUnableDialogFragment createSLRoomUnableDialogFragment) {
        this.fragment = createSLRoomUnableDialogFragment;
    }

    @Override
    protected void onSuccess(Object data) {
        handleRoomJoin((String) data);
    }

    protected void handleRoomJoin(String roomId) {
        // A null or empty id leaves the dialog open with no feedback.
        if (!TextUtils.isEmpty(roomId)) {
            HotChatRoomActivity.start(this.fragment.context, 0, roomId);
            this.fragment.dismiss();
        }
    }

    @Override
    protected void onFailure(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onComplete() {
    }
}

package com.cybetra.yami.ui.chatroom.view.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.callback.CheckTextCallback;

/**
 * Result of the text check of field i (0 name, 1 title, 2 content): a passed field hands on to the
 * next one, and after the content the event is saved; a refused one shows why.
 */
class SendTalentCallback implements CheckTextCallback {
    final EventHallEventActivity activity;
    final int i;

    SendTalentCallback(EventHallEventActivity activity, int i) {
        this.activity = activity;
        this.i = i;
    }

    @Override
    public void onSuccess() {
        if (i == 0) {
            activity.verifyText(activity.getEtEventTitle().getText().toString(), 1);
        } else if (i == 1) {
            activity.verifyText(activity.getEtEventContent().getText().toString(), 2);
        } else {
            activity.setUpEventData(activity.getRoomId());
        }
    }

    @Override
    public void onFailure(int code, String msg, String originalText) {
        ToastUtils.showShort(msg);
    }
}

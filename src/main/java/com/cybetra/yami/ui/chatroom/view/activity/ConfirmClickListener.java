package com.cybetra.yami.ui.chatroom.view.activity;

import android.content.DialogInterface;

/**
 * "有修改内容，确定取消吗？" confirmed: the edits are dropped and the screen closes.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {
    final EventHallEventActivity activity;

    ConfirmClickListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}

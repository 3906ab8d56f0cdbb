package com.cybetra.yami.ui.chatroom.view.activity;

import android.content.DialogInterface;

/**
 * "取消": the prompt closes and the edits stay.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

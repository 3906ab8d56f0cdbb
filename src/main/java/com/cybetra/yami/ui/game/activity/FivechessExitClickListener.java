/*
 * Dialog button handler for the Fivechess room: it dismisses the dialog first, then has the
 * activity leave the room with an empty string.
 */
package com.cybetra.yami.ui.game.activity;

import android.content.DialogInterface;

/** 切换的游戏本版本不支持：退出房间 */
class FivechessExitClickListener implements DialogInterface.OnClickListener {

    private final FivechessActivity activity;

    FivechessExitClickListener(FivechessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.onUserExitRoom("");
    }
}

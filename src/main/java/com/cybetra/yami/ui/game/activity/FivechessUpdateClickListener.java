/*
 * Handles the update choice of the unsupported-game dialog: it closes the dialog and leaves the
 * room through onUserExitRoom with an empty argument.
 */
package com.cybetra.yami.ui.game.activity;

import android.content.DialogInterface;

/**
 * 切换的游戏本版本不支持，选了更新：离开房间，新版本由首页的版本检查 (HomePresenter) 提供
 */
class FivechessUpdateClickListener implements DialogInterface.OnClickListener {

    private final FivechessActivity activity;

    FivechessUpdateClickListener(FivechessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.onUserExitRoom("");
    }
}

/*
 * Stops the animation of each result state view (left, right, tie) that exists when the dialog is
 * dismissed.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.content.DialogInterface;

/**
 * Stops the union PK result animations when the dialog closes.
 */
class DismissListener implements DialogInterface.OnDismissListener {
    final ChatRoomUnionEndDialog dialog;

    DismissListener(ChatRoomUnionEndDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        // Each view is checked on its own, so a null one is skipped without stopping the others.
        if (dialog.leftState != null) {
            dialog.leftState.stopAnimation();
        }
        if (dialog.rightState != null) {
            dialog.rightState.stopAnimation();
        }
        if (dialog.tieState != null) {
            dialog.tieState.stopAnimation();
        }
    }
}

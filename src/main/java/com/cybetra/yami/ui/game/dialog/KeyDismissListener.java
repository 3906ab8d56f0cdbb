package com.cybetra.yami.ui.game.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The back key closes the five-in-a-row chat input; false lets the key go on to default handling.
 */
class KeyDismissListener implements DialogInterface.OnKeyListener {

    private final FivechessFloatInputDialog dialog;

    KeyDismissListener(FivechessFloatInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                dialog.dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}

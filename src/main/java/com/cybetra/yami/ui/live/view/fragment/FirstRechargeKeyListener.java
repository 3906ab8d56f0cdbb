package com.cybetra.yami.ui.live.view.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

class FirstRechargeKeyListener implements DialogInterface.OnKeyListener {
    final FirstRechargeFragmentDialog dialogFragment;

    FirstRechargeKeyListener(FirstRechargeFragmentDialog firstRechargeFragmentDialog) {
        this.dialogFragment = firstRechargeFragmentDialog;
    }

    /**
     * Every other key returns false and gets the default handling.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consume the back key so it does not close the dialog
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}

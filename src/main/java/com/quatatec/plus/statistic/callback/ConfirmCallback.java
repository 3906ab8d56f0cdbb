package com.quatatec.plus.statistic.callback;

import android.app.Dialog;

/**
 * The confirm button of a dialog was pressed.
 */
public interface ConfirmCallback {
    void onConfirm(Dialog dialog);
}

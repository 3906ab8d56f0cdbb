package com.quatatec.plus.statistic.callback;

import android.app.Dialog;

/**
 * The cancel button of a dialog was pressed.
 */
public interface CancelCallback {
    void onCancel(Dialog dialog);
}

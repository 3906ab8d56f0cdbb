/*
 * Tells the update's cancel listener that the prompt was closed, unless the update is forced.
 */
package com.cybetra.yami.common.update;

import android.content.DialogInterface;

import com.quatatec.plus.statistic.update.UpdateCallback;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final UpdateAgent.DefaultUpdateDialog host;
    final UpdateCallback callback;

    DialogDismissListener(UpdateAgent.DefaultUpdateDialog host, UpdateCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal: cancel tap, outside touch, or the dismiss() that
        // UpdateAgent.update() makes after starting a download.
        if (!UpdateAgent.forced) {
            this.callback.getCallback().onCancel();
        }
    }
}

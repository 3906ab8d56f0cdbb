/*
 * Send-button handler that passes each click to the listener given in setOnSendClickListener.
 */
package com.garrolia.pick.im.plugin;

import android.view.View;

class SendClickListener implements View.OnClickListener {

    final InputComponent component;
    final View.OnClickListener listener;

    SendClickListener(InputComponent component, View.OnClickListener listener) {
        this.component = component;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null, as it is called without a check.
        listener.onClick(v);
    }
}

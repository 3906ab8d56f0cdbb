/*
 * Send-button click handler that passes each click straight to the handler given to
 * setOnSendClickListener, unchanged.
 */
package com.cybetra.yami.ui.msg.plugins;

import android.view.View;

class SendClickListener implements View.OnClickListener {
    final MatchInputComponent component;
    final View.OnClickListener listener;

    SendClickListener(MatchInputComponent matchInputComponent, View.OnClickListener onClickListener) {
        this.component = matchInputComponent;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(view);
    }
}

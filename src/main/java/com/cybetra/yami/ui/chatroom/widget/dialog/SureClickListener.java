/*
 * The confirm button of ExchangeDialog starts the cat paw conversion through its presenter; with
 * no presenter the tap does nothing.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

/**
 * Confirms the cat paw exchange.
 */
class SureClickListener implements View.OnClickListener {
    final ExchangeDialog dialog;

    SureClickListener(ExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.mPresenter != null) {
            dialog.mPresenter.catPawConvert();
        }
    }
}

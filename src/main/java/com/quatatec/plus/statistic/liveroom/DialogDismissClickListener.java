/*
 * Debounced click handler that dismisses the BaseCenterDialog passed to its constructor together
 * with a PrivateChatPresenter2.
 */
package com.quatatec.plus.statistic.liveroom;

import android.view.View;

import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class DialogDismissClickListener extends DebouncedClickListener {
    final PrivateChatPresenter2 presenter;
    final BaseCenterDialog dialog;

    DialogDismissClickListener(PrivateChatPresenter2 privateChatPresenter2, BaseCenterDialog baseCenterDialog) {
        this.presenter = privateChatPresenter2;
        this.dialog = baseCenterDialog;
    }

    @Override
    protected void onSafeClick(View view) {
        // Only the dialog is touched; the clicked view is ignored.
        this.dialog.dismiss();
    }
}

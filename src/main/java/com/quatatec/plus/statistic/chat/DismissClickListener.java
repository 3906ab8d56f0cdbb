/*
 * Debounced click handler whose only action is to dismiss the BaseCenterDialog passed in at
 * construction.
 */
package com.quatatec.plus.statistic.chat;

import android.view.View;

import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class DismissClickListener extends DebouncedClickListener {
    final ChatPresenter owner;
    final BaseCenterDialog dialog;

    DismissClickListener(ChatPresenter owner, BaseCenterDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }


    @Override
    protected void onSafeClick(View v) {
        dialog.dismiss();

    }
}

/*
 * Click listener that closes the share bottom dialog it was built with; a click does nothing
 * except call dismiss on that dialog.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.GuessShareBottomDialog;

final class DismissDialogClickListener extends DebouncedClickListener {
    final GuessShareBottomDialog dialog;

    DismissDialogClickListener(GuessShareBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        dialog.dismiss();
    }
}

/*
 * A debounced click handler that only dismisses the share bottom dialog it was given, for the
 * cancel button.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.WolfShareBottomDialog;

final class DismissClickListener extends DebouncedClickListener {

    final WolfShareBottomDialog dialog;

    DismissClickListener(WolfShareBottomDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only the dismiss happens here, with no share or page callback.
     */
    @Override
    protected void onSafeClick(View v) {
        dialog.dismiss();

    }
}

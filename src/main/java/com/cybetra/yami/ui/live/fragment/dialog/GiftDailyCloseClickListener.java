/*
 * Sends a debounced click from the daily gift dialog's close control to
 * GiftDailyDialog.onCloseViewClicked, without passing the clicked view.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftDailyCloseClickListener extends DebouncingOnClickListener {
    final GiftDailyDialog_ViewBinding binding;
    final GiftDailyDialog dialog;

    GiftDailyCloseClickListener(GiftDailyDialog_ViewBinding giftDailyDialog_ViewBinding, GiftDailyDialog giftDailyDialog) {
        this.binding = giftDailyDialog_ViewBinding;
        this.dialog = giftDailyDialog;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps are dropped by the debounce before this call.
        this.dialog.onCloseViewClicked();
    }
}

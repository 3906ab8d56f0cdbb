/*
 * Sends a debounced click on the daily gift dialog's confirm control to onViewClicked, which takes
 * no view argument.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftDailyConfirmClickListener extends DebouncingOnClickListener {
    final GiftDailyDialog_ViewBinding binding;
    final GiftDailyDialog dialog;

    GiftDailyConfirmClickListener(GiftDailyDialog_ViewBinding giftDailyDialog_ViewBinding, GiftDailyDialog giftDailyDialog) {
        this.binding = giftDailyDialog_ViewBinding;
        this.dialog = giftDailyDialog;
    }

    @Override
    public void doClick(View view) {
        // Only which listener is wired to a view separates this action from the close action.
        this.dialog.onViewClicked();
    }
}

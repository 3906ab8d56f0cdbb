/*
 * Turns a tap on a quick-count label into the combo step: the label's number is stored on the wish
 * panel, where the combo button's listener adds it to the pending gift count on each tap, and the
 * combo's progress ring is restarted.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * A quick count of the combo: its number becomes the combo's step and the progress starts again.
 */
class CountClickListener implements View.OnClickListener {
    final WishGiftPluginFragment f;
    final TextView countView;
    final RelativeLayout layout;

    CountClickListener(WishGiftPluginFragment f, TextView countView, RelativeLayout layout) {
        this.f = f;
        this.countView = countView;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils reports as too fast are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // A hidden label is not acted on even if it receives the click.
        if (countView.getVisibility() != View.VISIBLE) {
            return;
        }
        // The trimmed text " 10 " gives a step of 10, so each later combo tap adds 10 to giftNum.
        f.giftCount = NumberFormatUtils.parseIntSafe(countView.getText().toString().trim());
        f.mCnpGiftSend.start();
    }
}

/*
 * Each listener holds one fixed amount; a tap writes it into the page's amount field first, so
 * highlightAmount runs once the field already holds the new choice.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

/**
 * Takes the tapped amount and highlights it.
 */
class SendOldAmountClickListener implements View.OnClickListener {
    final WealthExpeditionSendOldFragment fragment;
    final String amount;

    SendOldAmountClickListener(WealthExpeditionSendOldFragment fragment, String amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        fragment.amount = amount;
        fragment.highlightAmount(amount);
    }
}

/*
 * Handles a tap on one amount option on the send screen. It stores the option's text as the
 * fragment's selected amount, asks the fragment to highlight that amount, and then logs a click
 * event that carries it.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class AmountClickListener implements View.OnClickListener {
    final WealthExpeditionSendFragment fragment;
    /**
     * The amount text this listener stands for, fixed when the listener is built.
     */
    final String number;

    AmountClickListener(WealthExpeditionSendFragment wealthExpeditionSendFragment, String str) {
        this.fragment = wealthExpeditionSendFragment;
        this.number = str;
    }

    @Override
    public void onClick(View v) {
        this.fragment.selectedAmount = this.number;
        this.fragment.highlightAmount(this.fragment.selectedAmount);
        // 埋点
        TrackingHelper.trackClickEventWithMap("amount_setting_treasure_adventure_click", "点击投放宝藏页面额选择", "treasure_adventure_entrance_page", "setting_treasure_adventure_page", NSMap.create().put("content_title", this.fragment.selectedAmount).get());
    }
}

/*
 * Logs a recharge click event and opens the recharge dialog as a child of the gift panel, so the
 * panel's child fragment manager manages it.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.TrackingHelper;

/**
 * 充值监听
 */
class RechargeClickListener implements View.OnClickListener {
    private final GiftPluginFragment f;/**
     *
     * @param f GiftPluginFragment 的 f 字段
     */

    RechargeClickListener(GiftPluginFragment f) { this.f = f; }

    @Override
    public void onClick(View v) {
        TrackingHelper.trackClickEvent("recharge_button_click", "充值按钮点击","live_room_page","room_gift_page");
        RechargeDialogFragment.newInstance("live_room_page").show(f.getChildFragmentManager(), "");
    }
}

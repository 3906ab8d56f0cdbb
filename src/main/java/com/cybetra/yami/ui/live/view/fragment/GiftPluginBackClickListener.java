/*
 * Handles back in three steps. An open count picker is hidden with an animation and the panel
 * stays. If the send progress is visible, the gift views are hidden before the panel is dismissed.
 * Otherwise the panel is simply dismissed.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

/**
 * 返回监听
 */
class GiftPluginBackClickListener implements View.OnClickListener {
    private final GiftPluginFragment f;/**
     *
     * @param f GiftPluginFragment 的 f 字段
     */

    GiftPluginBackClickListener(GiftPluginFragment f) { this.f = f; }

    @Override
    public void onClick(View v) {
        //先隐藏数量选择器
        if (f.cllayout.getVisibility() == View.VISIBLE) {
            f.hideWithAnimation();
            return;
        }
        if (f.mCnpGiftSend.getVisibility() == View.VISIBLE) {
            f.hideGiftViews();
            f.dismiss();
            return;
        }
        f.dismiss();
    }
}

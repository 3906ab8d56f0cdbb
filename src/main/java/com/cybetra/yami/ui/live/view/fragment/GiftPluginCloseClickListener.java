/*
 * A click on the close target hands off to hideGiftViews on the panel fragment, without any checks
 * of its own.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

/**
 * 礼物面板隐藏动画点击
 */
class GiftPluginCloseClickListener implements View.OnClickListener {
    private final GiftPluginFragment f;/**
     *
     * @param f GiftPluginFragment 的 f 字段
     */

    GiftPluginCloseClickListener(GiftPluginFragment f) { this.f = f; }

    @Override
    public void onClick(View v) {
        f.hideGiftViews();
    }
}

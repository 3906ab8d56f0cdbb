/*
 * Sends the selected backpack prop to the selected user's room as the logged-in customer. When no
 * prop is selected, it shows a toast and sends nothing.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;

/**
 * 发送礼物监听
 */
class GiftSendListener implements View.OnClickListener {
    private final GiftPluginFragment f;/**
     *
     * @param f GiftPluginFragment 的 f 字段
     */

    GiftSendListener(GiftPluginFragment f) { this.f = f; }

    @Override
    public void onClick(View v) {
        if (f.propBean == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("暂无礼物");
            return;
        }
        //礼物送出
        f.presenter.sendPropGift(f.selectedUser.roomId, f.propBean.giftBaseNo, AuthSession.getCustomerId());
    }
}

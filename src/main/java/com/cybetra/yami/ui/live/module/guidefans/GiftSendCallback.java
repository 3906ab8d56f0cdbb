/*
 * Handles the response to sending the guidance fans gift. The presenter's sending flag is set in
 * onStart and cleared in onFinish, so postGuidanceGift ignores taps while a send is in progress.
 * Listed result codes become toasts, and 204 starts the first-charge query. Any code not listed,
 * such as 0 or 200, is reported to the listener as a successful send.
 */
package com.cybetra.yami.ui.live.module.guidefans;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GiftSendBean;

/**
 * 发送引导粉丝礼物
 */
class GiftSendCallback extends HttpCallback<GiftSendBean> {

    final GuideFansPresenter presenter;

    GiftSendCallback(GuideFansPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(){
        presenter.sending = true;
    }

    @Override
    protected void onSuccess(GiftSendBean data) {
        // A null body gives neither a toast nor a listener call.
        if (data == null)
            return;

        if (data.resultCode == 100) {
            ToastUtils.showShort("发生运行时异常");
        } else if (data.resultCode == 101) {
            ToastUtils.showShort("请求频繁请稍后重试");
        } else if (data.resultCode == 102) {
            ToastUtils.showShort("数据异常（参数配置异常）");
        } else if (data.resultCode == 103) {
            ToastUtils.showShort("参数错误");
        } else if (data.resultCode == 201) {
            ToastUtils.showShort("红包已领完，不能领取");
        } else if (data.resultCode == 202) {
            ToastUtils.showShort("账户不存在");
        } else if (data.resultCode == 203) {
            // For 203 and 2401 the server's own message is shown instead of a fixed text.
            ToastUtils.showShort(data.resultMsg);
        } else if (data.resultCode == 204) {
            // 204 runs the first-charge query, which then offers the first recharge or opens the
            // recharge dialog.
            presenter.queryHasFans();
        } else if (data.resultCode == 2401) {
            ToastUtils.showShort(data.resultMsg);
        } else {
            // The hit position passed on is always the constant 210.
            presenter.listener.onGiftSendSuccess(data, 210);
        }
    }

    @Override
    protected void onFailure(String toast) {
        // Passes resultCode 0 to the two-argument overload, so both failure paths show the same
        // toast.
        onFailure(toast, 0);
    }

    @Override
    protected void onFailure(String toast, int resultCode) {
        ToastUtils.showShort(toast);
    }

    @Override
    protected void onFinish() {
        presenter.sending = false;
    }
}

/*
 * Handles a hammer purchase reply. Success and error-code replies each log one tracking click
 * event with the bought count and a status text. Success then tells the view the purchase went
 * through, and some error codes open a recharge dialog or a toast. onFinish calls the view's
 * onCompleted.
 */
package com.quatatec.plus.statistic.presenter3;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract.HammerContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class HammerPurchaseCallback extends HttpCallback {

    final HammerPresenter parent;
    final int count;

    HammerPurchaseCallback(HammerPresenter hammerPresenter, int count){
        this.parent = hammerPresenter;
        this.count = count;
    }

    @Override
    protected void onSuccess(Object data) {
        // The class is raw-typed, so the payload arrives as Object and is cast to String before
        // use.
        recordPurchaseSuccess((String) data);
    }

    protected void recordPurchaseSuccess(String data) {
        // The page label is the parent's roomName, which stays null if setRoomName was never
        // called; the count goes out as text, for example "5".
        TrackingHelper.trackClickEventWithMap("number_buy_hammer_purchase__click", "购买锤子数量", this.parent.roomName, "hammer_purchase_page", NSMap.create().put("number_buy_hammer", "" + count).put("status", "购买成功").get());
        this.parent.view.onPurchaseSuccess();
    }

    @Override
    protected void onFailure(String error) {

    }

    @Override
    protected void onErrorCode(String error, int code) {
        TrackingHelper.trackClickEventWithMap("number_buy_hammer_purchase__click", "购买锤子数量", this.parent.roomName, "hammer_purchase_page", NSMap.create().put("number_buy_hammer", "" + count).put("status", "购买失败").get());
        // Code 100 opens the recharge dialog and code 700 shows the server text as a short toast.
        // Any other code only logs the failed event.
        if (code == 100) {
            this.parent.view.showRechargeDialog();
        } else if (code == 700) {
            ToastUtils.showShort(error);
        }
    }

    @Override
    protected void onFinish() {
        this.parent.view.onCompleted();
    }

    @Override
    public void onComplete() {

    }
}

/*
 * Handles the result of claiming a red packet in the live room. A null bean is ignored. Result
 * codes 200 and 201 tell the view, passing both the returned sendNo and the one this callback was
 * built with, and open the receive screen for the returned sendNo. Any other code shows resultMsg
 * as a toast, an error shows its message as a toast, and a plain failure is silent.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoForIMBean;
import com.cybetra.yami.ui.live.view.activity.ReceiveRedPackageActivity;

class ReceiveRedpCallback extends HttpCallback<ReceiveRedpInfoForIMBean> {
    final String sendNo;
    final LiveRoomPresenter3 presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    ReceiveRedpCallback(LiveRoomPresenter3 liveRoomPresenter3, String str) {
        this.presenter = liveRoomPresenter3;
        this.sendNo = str;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(ReceiveRedpInfoForIMBean receiveRedpInfoForIMBean) {
        if (receiveRedpInfoForIMBean != null) {
            int i = receiveRedpInfoForIMBean.resultCode;
            if (i == 200 || i == 201) {
                this.presenter.view.showRedPackageInfo(receiveRedpInfoForIMBean.sendNo, this.sendNo);
                ReceiveRedPackageActivity.start(this.presenter.context, receiveRedpInfoForIMBean.sendNo);
                // Only code 200 also publishes successMsgVO to chat; with 201 the screen opens but
                // no chat message is published.
                if (receiveRedpInfoForIMBean.resultCode == 200) {
                    ChatMessageFactory.publishMessage(receiveRedpInfoForIMBean.successMsgVO);
                    return;
                }
                return;
            }
            ToastUtils.showToast(receiveRedpInfoForIMBean.resultMsg);
        }
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
        ToastUtils.showToast(str);
    }
}

/*
 * Handles the reply to a red packet receive request made by LiveRoomPresenter. A result code of
 * 200 or 201 tells the view which packet was taken, along with the tag captured at construction.
 * The same codes open ReceiveRedPackageActivity for the packet's send number and publish the
 * returned success message to chat. Other codes show resultMsg as a toast. A failed request toasts
 * its message, and a null bean does nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoForIMBean;
import com.cybetra.yami.ui.live.view.activity.ReceiveRedPackageActivity;

class RedPackReceiveCallback extends HttpCallback<ReceiveRedpInfoForIMBean> {
    final LiveRoomPresenter presenter;
    final String redPacketTag;

    @Override
    protected void onStart() {
    }

    RedPackReceiveCallback(LiveRoomPresenter liveRoomPresenter, String str) {
        this.presenter = liveRoomPresenter;
        this.redPacketTag = str;
    }

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onFailure(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onSuccess(ReceiveRedpInfoForIMBean receiveRedpInfoForIMBean) {
        if (receiveRedpInfoForIMBean != null) {
            // Both codes take the same path; for example, 201 behaves exactly like 200, while 500
            // only shows resultMsg.
            if (receiveRedpInfoForIMBean.resultCode == 200 || receiveRedpInfoForIMBean.resultCode == 201) {
                this.presenter.view.onRedPackageSent(receiveRedpInfoForIMBean.sendNo, this.redPacketTag);
                ReceiveRedPackageActivity.start(this.presenter.context, receiveRedpInfoForIMBean.sendNo);
                ChatMessageFactory.publishMessage(receiveRedpInfoForIMBean.successMsgVO);
                return;
            }
            ToastUtils.showToast(receiveRedpInfoForIMBean.resultMsg);
        }
    }
}

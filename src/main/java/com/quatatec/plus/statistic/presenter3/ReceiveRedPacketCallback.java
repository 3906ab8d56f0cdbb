/*
 * Handles a red-packet claim. Result codes 200 and 201 notify the view and open
 * ReceiveRedPackageActivity for the sendNo, and code 200 alone also publishes the success message.
 * Any other code toasts resultMsg. Failures toast the error, while network errors, start and
 * finish do nothing.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoForIMBean;
import com.cybetra.yami.ui.live.view.activity.ReceiveRedPackageActivity;

/**
 * 领取红包回调
 */
class ReceiveRedPacketCallback extends HttpCallback<ReceiveRedpInfoForIMBean> {
    /**
     * The room the claim was made in, passed back with sendNo to onRedPacketReceived.
     */
    final String roomId;

    final LiveRoomPresenter presenter;

    ReceiveRedPacketCallback(LiveRoomPresenter presenter,String roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }

    @Override
    protected void onNetworkError(String message) {

    }

    @Override
    public void onStart() {

    }

    @Override
    protected void onSuccess(ReceiveRedpInfoForIMBean receiveRedpInfoForIMBean) {
        // A null body gives no feedback.
        if (receiveRedpInfoForIMBean != null) {
            int resultCode = receiveRedpInfoForIMBean.resultCode;
            // Example: code 201 notifies the view and opens the page but publishes no message.
            if (resultCode == 200 || resultCode == 201) {
                presenter.view.onRedPacketReceived(receiveRedpInfoForIMBean.sendNo, roomId);
                ReceiveRedPackageActivity.start(presenter.context, receiveRedpInfoForIMBean.sendNo);
                if (receiveRedpInfoForIMBean.resultCode == 200) {
                    ChatMessageFactory.publishMessage(receiveRedpInfoForIMBean.successMsgVO);
                }
            } else {
                ToastUtils.showToast(receiveRedpInfoForIMBean.resultMsg);
            }
        }
    }

    @Override
    protected void onFailure(String error, int wht) {
        ToastUtils.showToast(error);
    }

    @Override
    protected void onFinish() {

    }
}

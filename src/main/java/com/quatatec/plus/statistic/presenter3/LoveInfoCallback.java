/*
 * Completes a love-value switch change. After the response it broadcasts the new state as a chat
 * message and tells the view, and on a server error it runs the base handling and then toasts the
 * error text.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LoveInfoBean;

class LoveInfoCallback extends HttpCallback<LoveInfoBean> {
    final boolean enabled;

    final LiveRoomPresenter presenter;

    LoveInfoCallback(LiveRoomPresenter presenter1, boolean enabled1) {
        presenter = presenter1;
        enabled = enabled1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        super.onErrorCode(str, i);
        ToastUtils.showToast(str);
    }

    @Override
    public void onNext(LoveInfoBean loveInfoBean) {
        super.onNext(loveInfoBean);
        // Without a response body no chat message is sent, but the view still hears the requested
        // enabled value. The message carries the server's sendACloudMessageTimestamp.
        if (loveInfoBean != null) {
            ChatMessageHelper.sendLoveValueSwitch(enabled, loveInfoBean.sendACloudMessageTimestamp);
        }
        presenter.view.onLoveValueSwitchChanged(enabled);
    }
}

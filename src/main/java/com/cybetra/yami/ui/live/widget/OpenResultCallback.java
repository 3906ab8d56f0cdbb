package com.cybetra.yami.ui.live.widget;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoForIMBean;
import com.cybetra.yami.ui.live.view.activity.ReceiveRedPackageActivity;

/**
 * The reply to opening a red packet, read as the live room reads its receive reply: 200 and 201
 * are received (the packet leaves the view, the dialog closes and the packet's page opens; 200 also
 * publishes its success message); any other code shows the reply's message.
 */
class OpenResultCallback extends HttpCallback<ReceiveRedpInfoForIMBean> {
    final RedPackageViewNew view;
    final String sendType;

    OpenResultCallback(RedPackageViewNew view, String sendType) {
        this.view = view;
        this.sendType = sendType;
    }

    @Override
    protected void onSuccess(ReceiveRedpInfoForIMBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.resultCode == 200 || bean.resultCode == 201) {
            view.removeEnvelope(bean.sendNo, sendType);
            view.dismissDialog();
            ReceiveRedPackageActivity.start(view.getContext(), bean.sendNo);
            if (bean.resultCode == 200) {
                ChatMessageFactory.publishMessage(bean.successMsgVO);
            }
        } else {
            ToastUtils.showToast(bean.resultMsg);
        }
    }

    @Override
    protected void onFailure(String msg, int code) {
        ToastUtils.showToast(msg);
    }
}

/*
 * Finishes a follow request for an AttentionPresenter, with loading on start and the presenter's
 * onStart on finish. On success it first runs the caller's SuccessCallback, then, only when the
 * returned bean has needPush equal to 1, passes uid and anchorId to
 * ImMessageSender.sendFollowMessage. A failure shows a toast and does not run the SuccessCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusCallback extends HttpCallback<FocusBean> {
    final OnlineStatusContract.SuccessCallback callback;
    final AttentionPresenter presenter;
    final String uid;
    final String anchorId;

    FocusCallback(AttentionPresenter attentionPresenter, OnlineStatusContract.SuccessCallback successCallback, String str, String str2) {
        this.presenter = attentionPresenter;
        this.callback = successCallback;
        this.uid = str;
        this.anchorId = str2;
    }

    @Override
    public void onStart() {
        this.presenter.showLoading("", false);
    }

    @Override
    protected void onFinish() {
        this.presenter.onStart();
    }

    @Override
    protected void onSuccess(FocusBean focusBean) {
        // Runs even when focusBean is null; only the follow message depends on the bean.
        this.callback.onSuccess();
        if (focusBean != null && focusBean.getNeedPush() == 1) {
            ImMessageSender.sendFollowMessage(this.uid, this.anchorId);
        }
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }
}

/*
 * Handles the result of a follow request from CustomerPresenter. The view is told to update the
 * tag for userId and the numeric targetId. When the response carries needPush equal to 1,
 * ImMessageSender.sendFollowMessage is called with targetId and userId in that order.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.UserProfileContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusCallback extends HttpCallback<FocusBean> {
    final CustomerPresenter presenter;
    final String userId;
    final String targetId;

    FocusCallback(CustomerPresenter customerPresenter, String str, String str2) {
        this.presenter = customerPresenter;
        this.userId = str;
        this.targetId = str2;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    protected void onFailure(String str, int i) {
        // Only onFailure shows a toast; onError stays silent.
        ToastUtils.showToast(str);
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onSuccess(FocusBean focusBean) {
        // Integer.valueOf parses targetId, so a null or non-numeric id throws
        // NumberFormatException before the push step. The view is updated even when focusBean is
        // null.
        this.presenter.view.showUserTag(this.userId, Integer.valueOf(this.targetId));
        if (focusBean != null && focusBean.getNeedPush() == 1) {
            ImMessageSender.sendFollowMessage(this.targetId, this.userId);
        }
    }
}

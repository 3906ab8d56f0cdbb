/*
 * Handles the follow request started by FollowView. A modal loading dialog is shown on start and
 * dismissed on finish, and error messages are shown as toasts. On success the view is hidden and
 * the follow status is queried again, with a FollowResultListener that carries the response bean.
 */
package com.cybetra.yami.ui.msg.widget;

import android.view.View;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusCallback extends HttpCallback<FocusBean> {
    final FollowView followView;

    FocusCallback(FollowView followView) {
        super();
        this.followView = followView;
    }

    @Override
    protected void onError(String message, int code) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onFailure(String message) {
    }

    @Override
    protected void onFinish() {
        LoadingDialogs.dismiss();
    }

    @Override
    protected void onSuccess(FocusBean bean) {
        this.followView.requestFollowStatus(false, new FollowResultListener(this, bean));
        this.followView.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        LoadingDialogs.show(this.followView.getContext(), false);
    }
}

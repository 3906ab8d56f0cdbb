/*
 * Handles the reply to a report posted by ReportPresenter.submitReport: success toasts a fixed
 * success text and then calls the view's showReportSuccess.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ReportContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class ReportCallback3 extends HttpCallback {
    final ReportPresenter presenter;

    ReportCallback3(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    protected void onSuccess(Object result) {
        ToastUtils.showToast("操作成功");
        this.presenter.view.showReportSuccess();
    }

    @Override
    protected void onFailure(String message) {
    }

    @Override
    protected void onError(String message, int code) {
        // Only code 407 toasts the server message; every other code, and every onFailure, passes
        // silently.
        if (code == 407) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    protected void onRequestStart() {
    }
}

/*
 * Tracks a feedback submission for FeedbackPresenter: it shows loading at start, tells the view
 * when the server accepts the feedback, toasts any error message, and calls presenter.onStart()
 * when the request ends.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.contract3.FeedbackContract;
import com.cybetra.yami.common.http.HttpCallback;

class FeedbackCallback extends HttpCallback {
    final FeedbackPresenter presenter;

    FeedbackCallback(FeedbackPresenter feedbackPresenter) {
        this.presenter = feedbackPresenter;
    }

    @Override
    protected void onSuccess(Object obj) {
        this.presenter.view.onFeedbackSubmitted();
    }

    @Override
    public void onRequestStart() {
        this.presenter.showLoading("", false);
    }

    @Override
    protected void onErrorMessage(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onRequestEnd() {
        this.presenter.onStart();
    }
}

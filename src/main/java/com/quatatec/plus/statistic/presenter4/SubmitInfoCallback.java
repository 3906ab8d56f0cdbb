package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers ProfileEditPresenter.uploadWithMeta; the answer and failures reach no view.
 */
class SubmitInfoCallback extends HttpCallback {
    final ProfileEditPresenter presenter;

    SubmitInfoCallback(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        // NOOP
    }

    @Override
    protected void onFailure(String error, int code) {
        // NOOP
    }
}

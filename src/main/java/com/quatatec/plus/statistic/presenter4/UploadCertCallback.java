/*
 * Handles the certification submission reply. An error calls the presenter's onStart and toasts
 * the message. Each emitted value tells the view the certification was submitted.
 */
package com.quatatec.plus.statistic.presenter4;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 提交认证结果回调
 *
 */
class UploadCertCallback extends HttpCallback {

    final CertificationPresenter presenter;

    UploadCertCallback(CertificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onError(String s, int i) {
        super.onError(s, i);
        presenter.onStart();
        ToastUtils.showShort(s);
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
        presenter.view.onCertificationSubmitted();
    }
}

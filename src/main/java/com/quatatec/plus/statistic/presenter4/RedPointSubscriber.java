/*
 * Passes the RedPointCountBean from a successful RedPointPresenter.loadRedPointCount request to
 * the view's showRedPointCount. The failure override only defers to HttpCallback, so the view gets
 * no failure call from here.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RedPointContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.RedPointCountBean;

class RedPointSubscriber extends HttpCallback<RedPointCountBean> {
    final RedPointPresenter presenter;

    RedPointSubscriber(RedPointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(RedPointCountBean redPointCountBean) {
        presenter.view.showRedPointCount(redPointCountBean);
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);

    }
}

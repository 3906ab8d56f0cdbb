/*
 * Handles the reply to a MatchPresenter request that returns a plain BaseBean. On success the
 * match view goes back to its start state. On failure the base handling runs first and then the
 * failure message is shown as a short toast.
 */
package com.quatatec.plus.statistic.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract4.MatchingContract;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.common.http.HttpCallback;

class BaseBeanSubscriber extends HttpCallback<BaseBean> {
    final MatchPresenter presenter;

    BaseBeanSubscriber(MatchPresenter matchPresenter) {
        this.presenter = matchPresenter;
    }

    @Override
    protected void onErrorMessage(String str) {
        super.onErrorMessage(str);
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
        ToastUtils.showShort(str);
    }

    @Override
    protected void onSuccess(BaseBean baseBean) {
        this.presenter.view.showMatchStart();
    }
}

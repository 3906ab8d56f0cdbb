/*
 * Hands a non-null RefundReasonBean to a CatpartConfigSaveTask on the SerialExecutor, which saves
 * four settings from it. The task reaches the context through this callback's presenter field. A
 * null result stores nothing.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.RefundReasonBean;

class RefundReasonCallback extends HttpCallback<RefundReasonBean> {
    final HomePresenter presenter;

    RefundReasonCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(RefundReasonBean bean) {
        if(bean != null) {
            SerialExecutor.getInstance().execute(new CatpartConfigSaveTask(this, bean));
        }

    }
}

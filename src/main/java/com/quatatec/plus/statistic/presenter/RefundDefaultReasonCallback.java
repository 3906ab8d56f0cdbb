/*
 * Stores the defaultReason string of a non-null RefundReasonBean under one preference key, using
 * the HomePresenter context. Unlike RefundReasonCallback, it writes directly in the callback and
 * not through the SerialExecutor.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.payorder.bean.RefundReasonBean;

class RefundDefaultReasonCallback extends HttpCallback<RefundReasonBean> {
    final HomePresenter presenter;

    RefundDefaultReasonCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(RefundReasonBean bean) {
        if(bean != null) {
            SpHelper.putString(this.presenter.context, "SP_REFUND_DEFAULT_REASONS", bean.defaultReason);
        }

    }
}

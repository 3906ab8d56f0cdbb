/*
 * Passes the one-click say-hi list and its message to HomePresenter.showOneClickSayHiList. This
 * happens only when the bean is non-null and its data list has items. Errors are logged through
 * LogUtils after the base handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;

import java.util.List;

class OneClickSayHiCallback extends HttpCallback<OneClickSayHiBean> {
    final HomePresenter presenter;

    OneClickSayHiCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        LogUtils.error("fu_fu", throwable);
    }

    @Override
    protected void onSuccess(OneClickSayHiBean bean) {
        if(bean != null) {
            List items = bean.data;
            // Null or empty data returns early, so the presenter is not called and nothing is
            // shown.
            if (items == null || items.size() <= 0) {
                return;
            }

            this.presenter.showOneClickSayHiList(bean.data, bean.sendMsg);
        }

    }
}

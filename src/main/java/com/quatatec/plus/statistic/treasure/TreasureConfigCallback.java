/*
 * Passes the launch configuration requested by TreasureActionPresenter.loadTreasureConfig to the
 * view.
 */
package com.quatatec.plus.statistic.treasure;

import com.quatatec.plus.statistic.treasurecontract.TreasureLaunchContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;

class TreasureConfigCallback extends HttpCallback<TreasureConfigBean> {
    final TreasureActionPresenter presenter;

    TreasureConfigCallback(TreasureActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TreasureConfigBean bean) {
        // A null bean is dropped silently. Errors get only the base HttpCallback handling, with no
        // toast.
        if (bean != null) {
            presenter.view.onTreasureConfig(bean);
        }
    }

    @Override
    protected void onError(String str, int code) {
        super.onError(str, code);
    }
}

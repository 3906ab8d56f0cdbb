/*
 * Passes the list of recharge configurations from a successful reply to AccountPresenter's view
 * unchanged. The start, finish and error stages use the base HttpCallback behaviour.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RechargeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.RechargeConfigBean;

import java.util.List;

class RechargeConfigCallback extends HttpCallback<List<RechargeConfigBean>> {
    final AccountPresenter presenter;

    RechargeConfigCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    protected void onSuccess(List<RechargeConfigBean> rechargeConfigBeans) {
        this.presenter.view.showRechargeConfigs(rechargeConfigBeans);
    }
}

/*
 * Shows the switch state fetched by MatchSettingPresenter.loadSwitchState on the view. Errors get
 * only the base handling, and the view is not told.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.matchsetting.MatchSettingView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.SwitchStateBean;

class SwitchStateCallback extends HttpCallback<SwitchStateBean> {
    final MatchSettingPresenter presenter;

    SwitchStateCallback(MatchSettingPresenter matchSettingPresenter) {
      this.presenter = matchSettingPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(SwitchStateBean switchStateBean) {
      // The base success handling runs before the view is updated.
      super.onSuccess(switchStateBean);
      this.presenter.view.showSwitchState(switchStateBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
      super.onError(str, i);
    }
  }

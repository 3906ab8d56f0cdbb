/*
 * Confirms a change sent by MatchSettingPresenter.notifyMatchSwitch. On success it reports a
 * switch state built from the action type that was sent, not from the response string.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.matchsetting.MatchSettingView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.payorder.bean.SwitchStateBean;

class MatchSwitchCallback extends HttpCallback<String> {
    final MatchSettingPresenter presenter;
    final int switchType;

    MatchSwitchCallback(MatchSettingPresenter matchSettingPresenter, int i) {
      this.presenter = matchSettingPresenter;
      this.switchType = i;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(String str) {
      super.onSuccess(str);
      LogUtils.logInfo("notifyMatchSwitch sucessful");
      // customerId comes from AuthSession, not from the id passed to notifyMatchSwitch.
      SwitchStateBean switchStateBean = new SwitchStateBean();
      switchStateBean.customerId = AuthSession.getCustomerId();
      int i = this.switchType;
      boolean switchedOn = false;
      // Only action type 1 counts as on; 0 or any other value reports the switch as off.
      if (i == 1) {
        switchedOn = true;
      }
      switchStateBean.switchResult = switchedOn;
      this.presenter.view.showSwitchState(switchStateBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
      // After the base handling the failure is only logged, and the view is not told.
      super.onError(str, i);
      LogUtils.logInfo("notifyMatchSwitch file");
    }
  }

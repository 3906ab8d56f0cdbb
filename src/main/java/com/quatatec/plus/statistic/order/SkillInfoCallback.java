/*
 * Passes skill info loaded by MatchSettingPresenter.loadSkillInfo to the view's showSkillInfo. The
 * failure, start and completion overrides are empty, so a failed request shows no message from
 * this class.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.matchsetting.MatchSettingView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;

class SkillInfoCallback extends HttpCallback<SkillInfoNewOuter> {
    final MatchSettingPresenter presenter;

    SkillInfoCallback(MatchSettingPresenter matchSettingPresenter) {
      this.presenter = matchSettingPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(SkillInfoNewOuter skillInfoNewOuter) {
      this.presenter.view.showSkillInfo(skillInfoNewOuter);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onComplete() {
    }
  }

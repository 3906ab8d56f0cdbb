/*
 * Delivers the skill info loaded by SkillPresenter.loadSkills to the view's showSkills. Start,
 * empty and finish events do nothing and errors keep the base HttpCallback behaviour, so an empty
 * reply leaves the view unchanged.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.SkillContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;

class SkillInfoCallback extends HttpCallback<SkillInfoNewOuter> {
    final SkillPresenter presenter;

    SkillInfoCallback(SkillPresenter skillPresenter) {
        this.presenter = skillPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onEmpty(String message) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(SkillInfoNewOuter outer) {
        this.presenter.view.showSkills(outer);
    }
}

/*
 * Requests skill info for the customer currently held in AuthSession and hands the reply to
 * SkillInfoCallback, which forwards it to this presenter's view.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.SkillContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

public class SkillPresenter extends BasePresenter<SkillContract.View2> implements SkillContract.Presenter {

    @Override
    public void loadSkills() {
        subscribe(HttpClientManager.getApiA().getSkillInfo(AuthSession.getCustomerId()), new SkillInfoCallback(this));
    }

}

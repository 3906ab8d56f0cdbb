/*
 * Requests skill info for the logged-in customer, reading the id from AuthSession at call time.
 * The reply goes to a SkillInfoObserver bound to this presenter.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.SkillContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

/**
 * 查询技能信息
 *
 */

public class UserInfoPresenter4 extends BasePresenter<SkillContract.SkillView> implements SkillContract.SkillPresenter {

    @Override
    public void requestSkill() {
        subscribe(HttpClientManager.getApiF().querySkillInfo(AuthSession.getCustomerId()), new SkillInfoObserver(this));
    }

}

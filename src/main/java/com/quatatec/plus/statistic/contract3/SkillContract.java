/*
 * Declares a skill screen receiving one MySkillInfoBean and a presenter with a single
 * argument-free request for it.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MySkillInfoBean;

public interface SkillContract {
    interface SkillView extends BaseView{
        void showSkill(MySkillInfoBean result);

    }

    interface SkillPresenter{
        void requestSkill();

    }
}

/*
 * Pairs a skill-tag view that shows a SkillInfoNewOuter with a presenter that loads the skills.
 */
package com.quatatec.plus.statistic.community;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;

/**
 * 设置技能标签
 */
public interface SkillContract {

  interface View2 extends BaseView {

    void showSkills(SkillInfoNewOuter skillsBean);
  }

  interface Presenter {

    void loadSkills();
  }
}

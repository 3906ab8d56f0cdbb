package com.cybetra.yami.ui.home.activity;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.SkillCategoryBean;

import java.util.List;

/** The skill category page (SkillCategoryActivity): the categories, each with its skills. */
public interface SkillCategoryConstant {

    interface View extends BaseView {
        void getSecondPageSkillInfoSuccess(List<SkillCategoryBean> beans);
    }
}

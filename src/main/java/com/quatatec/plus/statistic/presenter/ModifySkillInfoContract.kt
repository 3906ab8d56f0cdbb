/*
 * Pairs the presenter calls that load and submit a skill item's parameters with the view callbacks
 * that receive the loaded info and the success of a submit.
 */
package com.quatatec.plus.statistic.presenter

import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.home.bean.SkillParamInfoBean

class ModifySkillInfoContract {
    interface Presenter {
        fun loadSkillInfo(skillItemId: String)
        fun modifySkillParams(skillItemId: String, skillItemIds: ArrayList<String>)

    }

    interface View : BaseView {
        fun showSkillParamInfo(data: SkillParamInfoBean?)
        fun onModifySuccess()
    }
}

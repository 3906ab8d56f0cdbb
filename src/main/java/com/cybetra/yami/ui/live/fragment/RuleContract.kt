/*
 * Pairs a view that shows rule text with a presenter that requests the rule by bizCode.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.base.BaseView

interface RuleContract {

    interface View : BaseView {
        fun showRule(rule: String?)
    }

    interface Presenter {
        //获取规则
        fun requestRule(bizCode: String)
    }
}

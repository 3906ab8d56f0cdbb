/*
 * Requests the rule text for a bizCode and passes the response to RuleSubscriber, which shows it
 * on this presenter's view.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager

class RulePresenter: BasePresenter<RuleContract.View>(), RuleContract.Presenter{

    override fun requestRule(bizCode: String){
        subscribe(HttpClientManager.getApiB().getRule(bizCode), RuleSubscriber(this))
    }


}

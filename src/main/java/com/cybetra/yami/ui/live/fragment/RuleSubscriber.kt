/*
 * Forwards a received rule string to the presenter's view; errors and completion are ignored.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.http.HttpCallback

class RuleSubscriber(private val presenter: RulePresenter) : HttpCallback<String>(){
    override fun onError(message: String) {

    }

    override fun onComplete() {

    }

    override fun onNext(s: String?) {
        super.onNext(s)
        // This needs the presenter to still have a view attached when the response arrives.
        presenter.view.showRule(s)
    }



}

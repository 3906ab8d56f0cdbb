/*
 * Passes the Boolean response to the presenter's view as the rank-enabled flag; the view must
 * still be attached.
 */
package com.cybetra.yami.ui.home.hotchat

import com.cybetra.yami.common.http.HttpCallback

/**
 * 接口回调
 */
class GiftRankCallback(private val presenter: HotChatPresenter) :
    HttpCallback<Boolean?>() {
    override fun onNext(data: Boolean?) {
        presenter.view!!.setRankEnabled(data)
    }
}

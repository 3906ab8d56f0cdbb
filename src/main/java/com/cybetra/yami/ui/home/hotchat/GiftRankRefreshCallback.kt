/*
 * Passes the Boolean response, together with the refresh flag fixed at construction, to the
 * presenter's view via setRankFlags.
 */
package com.cybetra.yami.ui.home.hotchat

import com.cybetra.yami.common.http.HttpCallback

class GiftRankRefreshCallback(private val presenter: HotChatPresenter, private val refresh: Boolean) :
    HttpCallback<Boolean?>() {
    override fun onNext(data: Boolean?) {
        presenter.view!!.setRankFlags(refresh, data)
    }
}

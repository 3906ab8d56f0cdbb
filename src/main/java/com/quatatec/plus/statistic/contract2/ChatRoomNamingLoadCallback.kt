/*
 * Forwards a loaded ChatRoomNamingBean from onNext to the MogulSelectPresenter's view, passing
 * null through unchanged.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean

class ChatRoomNamingLoadCallback(private val presenter: MogulSelectPresenter) :
    HttpCallback<ChatRoomNamingBean>() {
    override fun onNext(data: ChatRoomNamingBean?) {
        presenter.view.showChatRoomNaming(data)
    }
}

/*
 * Hands the ChatRoomNamingBean received in onNext to the presenter's view as
 * showChatRoomNamingSaved, passing null through unchanged.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean

class ChatRoomNamingSaveCallback(private val presenter: MogulSelectPresenter) :
    HttpCallback<ChatRoomNamingBean>() {
    override fun onNext(data: ChatRoomNamingBean?) {
        presenter.view.showChatRoomNamingSaved(data)
    }
}

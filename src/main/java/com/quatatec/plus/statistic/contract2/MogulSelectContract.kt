/*
 * Links four presenter requests (chat room naming by page or by id, user ranking by customerId,
 * and saving a room name with content) to three view methods that receive possibly null beans.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean
import com.cybetra.yami.ui.user.dto.UserRankingDTO

interface MogulSelectContract {
    interface View : BaseView {
        fun showChatRoomNaming(data: ChatRoomNamingBean?)
        fun showUserRanking(data: UserRankingDTO?)
        fun showChatRoomNamingSaved(data: ChatRoomNamingBean?)
    }

    interface Presenter {
        fun loadChatRoomNaming(chatRoomId: String, page: Int, pageNo: Int)

        fun loadChatRoomNamingById(chatRoomId: String)

        fun loadUserRanking(customerId: String)

        fun saveChatRoomNaming(roomId: String, name: String, content: String)
    }
}

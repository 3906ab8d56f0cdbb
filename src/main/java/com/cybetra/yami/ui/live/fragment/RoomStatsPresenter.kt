/*
 * Sends two requests through HttpClientManager's D API. One looks up gift details for a room. The
 * other reports a percentage together with the current user, the online time, the room and the
 * anchor, all taken from ImUserState. Each response goes to its own subscriber, which is bound to
 * this presenter.
 */
package com.cybetra.yami.ui.live.fragment

import com.quatatec.plus.statistic.chatroom2.ReceiveFreeGiftPresenter
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.ui.live.im.utils.ImUserState

class RecordAndRankFragmentPresenter : BasePresenter<RecordAndRankFragmentContract.View>(), RecordAndRankFragmentContract.Presenter {
    override fun loadGiftDetail(roomId: String) {
        val hashMap = HashMap<String, String>()
        hashMap["roomId"] = roomId
        val toRequestBody = HttpClientManager.toRequestBody(hashMap)
        this.subscribe(HttpClientManager.getApiD().getGiftDetail(toRequestBody), RangeGiftDetailSubscriber(this))
    }

    override fun updatePercentage(percentage: String) {
        val hashMap = HashMap<String, String>()
        hashMap["customerId"] = ImUserState.getCurrentUser().customerId
        hashMap["uid"] = ImUserState.getCurrentUser().uid
        // The online time is sent in whole seconds, with the rest cut off, so 65,400 ms is sent as
        // "65".
        hashMap["onLineSecond"] = (ReceiveFreeGiftPresenter.getInstance().getOnlineMillis() / 1000).toString()
        hashMap["percentage"] = percentage
        hashMap["roomId"] = ImUserState.roomId
        // If there is no current anchor, both the anchorUid and the anchorId fields are sent as
        // empty strings.
        hashMap["anchorUid"] = if (ImUserState.getCurrentAnchorInfo() != null) ImUserState.getCurrentAnchorInfo()!!.uid else ""
        hashMap["anchorId"] = if (ImUserState.getCurrentAnchorInfo() != null) ImUserState.getCurrentAnchorInfo()!!.customerId else ""
        val requestBody = HttpClientManager.toRequestBody(hashMap)
        this.subscribe(HttpClientManager.getApiD().reportPercentage(requestBody), PercentageSubscriber(this))
    }

    companion object {
        // Gives the request callbacks access to the attached view
        @JvmStatic
        fun getView(presenter: RecordAndRankFragmentPresenter) = presenter.view
    }
}

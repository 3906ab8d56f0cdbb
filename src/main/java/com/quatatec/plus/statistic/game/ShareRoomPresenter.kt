/*
 * Requests share data for a newly created room. The result goes through GameShareObserver2, which
 * calls back into this presenter for loading state and passes the bean to its view.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.contract.CreateGameRoomSuccessContract
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.AuthSession

class ShareRoomPresenter : BasePresenter<CreateGameRoomSuccessContract.View>(),
    CreateGameRoomSuccessContract.Presenter {
    // Maps the client share type to the server's share type; unknown types send none
    override fun showCreateResult(shareType: String, roomId: String) {
        val map = HashMap<String, String>()
        // Each client type n from 1 to 6 is sent as n plus six, so "3" becomes "9" and "6" becomes
        // "12".
        when (shareType) {
            "1" -> map["shareType"] = "7"
            "2" -> map["shareType"] = "8"
            "3" -> map["shareType"] = "9"
            "4" -> map["shareType"] = "10"
            "5" -> map["shareType"] = "11"
            "6" -> map["shareType"] = "12"
        }

        map["roomChannel"] = roomId
        // The login customer is read from AuthSession at call time; the caller does not supply it.
        map["loginCustomerId"] = AuthSession.getCustomerId()

        val requestBody = HttpClientManager.toRequestBody(map)
        subscribe(HttpClientManager.getApiD().getShareInfo(requestBody), GameShareObserver2(this))
    }
}

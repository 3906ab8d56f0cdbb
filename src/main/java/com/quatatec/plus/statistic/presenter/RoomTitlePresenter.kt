/*
 * Sends a room title change for the current user. RoomTitleSubscriber then shows the new title
 * through the keyword view.
 */
package com.quatatec.plus.statistic.presenter

import com.quatatec.plus.statistic.contract4.KeywordContract
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import okhttp3.RequestBody

class RoomTitlePresenter : BasePresenter<KeywordContract.KeywordView>() {

    fun updateRoomTitle(roomId: String, roomTitle: String) {

        // The capacity matches the three fields. customerId is read from VoiceUtils when the
        // request is built, not when the presenter is created.
        val map: MutableMap<String, Any> = HashMap(3)
        map["roomTitle"] = roomTitle
        map["customerId"] = VoiceUtils.getUserId()
        map["roomId"] = roomId
        val body: RequestBody = HttpClientManager.toRequestBody2(map)
        subscribe(HttpClientManager.getApiD().modifyTitle(body), RoomTitleSubscriber(this, roomTitle));
    }


}

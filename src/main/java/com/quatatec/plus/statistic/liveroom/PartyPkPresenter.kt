/*
 * Presenter for the party PK screen. Each public method builds a request, hands it to
 * BasePresenter's subscribe, and routes the reply to one method of PkContract.View. inviteRoom and
 * searchUsers send a string map as the request body and show server error messages as toasts.
 * queryPkConfig passes customerId straight to the API.
 */
package com.quatatec.plus.statistic.liveroom

import com.quatatec.plus.statistic.contract2.PkContract
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKCollectRoomInfo
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean

import java.util.HashMap

class PartyPkPresenter : BasePresenter<PkContract.View>() {
    fun inviteRoom(
        customerId: String,
        roomId: String,
        roomName: String,
        invitedRoomId: String,
        duration: String
    ) {
        // All five values go into the body as given; none is checked or trimmed here.
        val params: HashMap<String, String> = HashMap()
        params["customerId"] = customerId
        params["roomId"] = roomId
        params["roomName"] = roomName
        params["invitedRoomId"] = invitedRoomId
        params["duration"] = duration
        subscribe(
            HttpClientManager.liveApi().invitePk(HttpClientManager.toRequestBody(params)),
            object : HttpCallback<PartyPKInviteRet>() {

                // Runs the base callback's error handling first, then shows the server message as
                // a toast.
                override fun onError(message: String?, code: Int) {
                    super.onError(message, code)
                    ToastUtils.show(message)
                }

                // ret may be null; it goes to the view unchanged.
                override fun onSuccess(ret: PartyPKInviteRet?) {
                    view.showInviteResult(ret)
                }
            }
        )
    }

    fun searchUsers(customerId: String, keyword: String) {
        val params: HashMap<String, String> = HashMap()
        params["customerId"] = customerId
        params["keyword"] = keyword
        subscribe(
            HttpClientManager.liveApi().searchPkRooms(HttpClientManager.toRequestBody(params)),
            object : HttpCallback<List<PartyPKCollectRoomInfo>>() {
                // A null or empty list is passed on as is, so the view decides what an empty
                // search shows.
                override fun onSuccess(rooms: List<PartyPKCollectRoomInfo>?) {
                    view.showRooms(rooms)
                }

                override fun onError(message: String?, code: Int) {
                    super.onError(message, code)
                    ToastUtils.show(message)
                }
            }
        )
    }

    fun queryPkConfig(customerId: String?) {
        // There is no onError override here, so a failure gets only HttpCallback's own handling
        // and the view receives no showPkConfig call.
        subscribe(
            HttpClientManager.liveApi().getPkConfig(customerId),
            object : HttpCallback<ChatRoomPkConfigBean>() {
                override fun onSuccess(bean: ChatRoomPkConfigBean?) {
                    view.showPkConfig(bean)
                }
            }
        )
    }
}

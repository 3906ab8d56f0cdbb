/*
 * Issues the gift-rank network calls, each through addSubscribe with a callback that holds this
 * presenter; the rule request sends no body, while the other two post a map with bizType 31.
 */
package com.cybetra.yami.ui.home.hotchat

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager

class HotChatPresenter : BasePresenter<GameViewContract>(), GamePresenterContract {

    override fun refresh() {
        addSubscribe(HttpClientManager.getApiD().getGiftRankRule(), GiftRankRuleCallback(this))
    }

    override fun setRefreshing(refresh: Boolean) {
        val nalMap = HashMap<String, String>()
        nalMap["bizType"] = "31"
        // A refresh value of true sends opsType 1 and false sends 2, and the callback also
        // receives the flag.
        nalMap["opsType"] = (if (refresh) "1" else "2")
        addSubscribe(
            HttpClientManager.getApiD().refreshGiftRank(
                HttpClientManager.toRequestBody(nalMap)
            ), GiftRankRefreshCallback(this, refresh)
        )
    }

    override fun dismiss() {
        val nalMap = HashMap<String, String>()
        nalMap["bizType"] = "31"
        addSubscribe(
            HttpClientManager.getApiD().getGiftRank(
                HttpClientManager.toRequestBody(nalMap)
            ), GiftRankCallback(this)
        )
    }

}

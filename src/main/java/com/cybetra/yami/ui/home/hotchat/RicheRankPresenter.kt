package com.cybetra.yami.ui.home.hotchat

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager

/**
 * Loads the tycoon ranking page by page (a later page starts after the last record of the previous
 * result) and its rule.
 */
class RicheRankPresenter : BasePresenter<RicheRankContract.View>() {

    fun queryRicheRankList(page: Int, lastResult: GiftRankListReusltBean?) {
        val params = HashMap<String, Any>()
        params["page"] = page
        lastResult?.waters?.lastOrNull()?.id?.let { params["lastId"] = it }
        addSubscribe(
            HttpClientManager.getLiveApiService().getRichWater(HttpClientManager.toRequestBody2(params)),
            RicheRankListCallback(this, page)
        )
    }

    fun queryGiftRankRule() {
        addSubscribe(HttpClientManager.getLiveApiService().getRankUserRule(), RicheRankRuleCallback(this))
    }
}

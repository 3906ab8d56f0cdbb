package com.cybetra.yami.ui.home.hotchat

import com.cybetra.yami.common.http.HttpCallback

class RicheRankListCallback(private val presenter: RicheRankPresenter, private val page: Int) :
    HttpCallback<GiftRankListReusltBean?>() {
    /**
     * Hands the page to the view with the page number it was asked for.
     */
    override fun onSuccess(data: GiftRankListReusltBean?) {
        presenter.view?.onQueryRicheRankListResult(page, data)
    }
}

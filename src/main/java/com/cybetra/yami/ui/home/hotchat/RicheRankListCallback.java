package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Hands a page of the tycoon ranking to the view with the page number it was asked for.
 */
class RicheRankListCallback extends HttpCallback<GiftRankListReusltBean> {
    final RicheRankPresenter presenter;
    final int page;

    RicheRankListCallback(RicheRankPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    protected void onSuccess(GiftRankListReusltBean data) {
        if (presenter.view != null) {
            presenter.view.onQueryRicheRankListResult(page, data);
        }
    }
}

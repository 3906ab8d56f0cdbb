package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;

import java.util.List;

/**
 * Hands one page of the newest gift records to the view, with the page it was asked for.
 */
class GiftRankNewListCallback extends HttpCallback<List<GiftRankItemBean>> {
    final GiftRankPresenter presenter;
    final int page;

    GiftRankNewListCallback(GiftRankPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    protected void onSuccess(List<GiftRankItemBean> list) {
        if (presenter.view != null) {
            presenter.view.onQueryRicheRankListByNewResult(page, list);
        }
    }
}

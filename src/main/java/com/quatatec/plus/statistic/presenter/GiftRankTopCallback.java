package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.cybetra.yami.ui.home.hotchat.GiftRankListReusltBean;

/**
 * The first record of the tycoon ranking's first page is the header's tycoon; none gives null.
 */
class GiftRankTopCallback extends HttpCallback<GiftRankListReusltBean> {
    final GiftRankPresenter presenter;

    GiftRankTopCallback(GiftRankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(GiftRankListReusltBean result) {
        if (presenter.view == null) {
            return;
        }
        GiftRankItemBean top = result != null && result.waters != null && !result.waters.isEmpty() ? result.waters.get(0) : null;
        presenter.view.onQueryRicheTopInfoResult(top);
    }
}

package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the tycoon ranking page by page (a later page starts after the last record of the previous
 * result) and its rule.
 */
public class RicheRankPresenter extends BasePresenter<RicheRankContract.View> {

    public void queryRicheRankList(int page, GiftRankListReusltBean lastResult) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        List<GiftRankItemBean> last = lastResult == null ? null : lastResult.waters;
        if (last != null && !last.isEmpty()) {
            params.put("lastId", last.get(last.size() - 1).getId());
        }
        addSubscribe(HttpClientManager.getLiveApiService().getRichWater(HttpClientManager.toRequestBody2(params)),
                new RicheRankListCallback(this, page));
    }

    public void queryGiftRankRule() {
        addSubscribe(HttpClientManager.getLiveApiService().getRankUserRule(), new RicheRankRuleCallback(this));
    }
}

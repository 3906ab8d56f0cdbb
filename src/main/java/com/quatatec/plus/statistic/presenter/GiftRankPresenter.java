package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.home.hotchat.GiftRankContract;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;

import java.util.HashMap;

/**
 * The gift headline page: the newest gift records page by page (a later page starts after the last
 * record shown), and with the first page the top of the tycoon ranking for the header.
 */
public class GiftRankPresenter extends BasePresenter<GiftRankContract.View> {

    /**
     * Drops the requests still running, so a page asked for before a refresh can't land after it.
     */
    public void resetData() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    public void loadRankList(int page, GiftRankItemBean lastBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        if (lastBean != null) {
            params.put("lastId", lastBean.getId());
        }
        subscribe(HttpClientManager.getLiveApiService().getLatestWaterflow(HttpClientManager.toRequestBody2(params)),
                new GiftRankSubscriber(this, page));
        if (page == 1) {
            HashMap<String, Object> top = new HashMap<>();
            top.put("page", 1);
            subscribe(HttpClientManager.getLiveApiService().getRichWater(HttpClientManager.toRequestBody2(top)),
                    new GiftRankTopSubscriber(this));
        }
    }
}

/*
 * Presents hot-chat rankings to an HourRankView by sending requests through HttpClientManager.
 * Callbacks in this package write the results to the view. Hour rank data goes through
 * HourRankCallback to showHourRank, and volume rank data through VolumeRankCallback to
 * showVolumeRank. Request parameters are put in a HashMap and converted with toRequestBody2 before
 * the API call.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HourRankContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Each load goes through subscribe with its own callback. loadHourRank requests the rich
 * headline, whose callback discards it. The hourly rank itself comes from loadHotChatHourRank.
 */
public class HotChatPresenter extends BasePresenter<HourRankContract.HourRankView> implements HourRankContract.HourRankCallback {
    /**
     * Builds a RicheHeadLineBean from fixed literal values without any network call.
     */
    private RicheHeadLineBean createMockHeadLine() {
        return new RicheHeadLineBean("123", "不在不子啊", "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2485954775,21433741&fm=26&gp=0.jpg", "122563", "么马虎iv", "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2485954775,21433741&fm=26&gp=0.jpg", "火箭", 2, false, "xxxxx");
    }

    /**
     * Uses the ApiC service, while the other loads use ApiD. Parameter values here are sent as
     * strings.
     */
    public void loadHotChatHourRank() {
        HashMap params = new HashMap();
        params.put("type", "0");
        params.put("productName", "qingyin");
        RequestBody body = HttpClientManager.toRequestBody2(params);
        this.subscribe(HttpClientManager.getApiC().getHourRank(body), new HourRankCallback(this));
    }

    @Override
    public void loadHourRank() {
        this.subscribe(HttpClientManager.getApiD().getRichHeadLine(), new HeadLineCallback(this));
    }

    /**
     * Asks for a single entry (count 1) with rank type and business type both 1. These values are
     * sent as integers, not as strings as in loadHotChatHourRank.
     */
    @Override
    public void loadVolumeRank() {
        HashMap params = new HashMap();
        params.put("rankType", 1);
        params.put("rankBizType", 1);
        params.put("count", 1);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        this.subscribe(HttpClientManager.getApiD().getVolumeRank(body), new VolumeRankCallback(this));
    }

    /**
     * Requests the message headline with no request body and hands the reply to
     * MessageHeadLineCallback.
     */
    private void loadMessageHeadLine(RicheHeadLineBean headLine) {
        this.subscribe(HttpClientManager.getApiD().getMessageHeadLine(), new MessageHeadLineCallback(this));
    }
}

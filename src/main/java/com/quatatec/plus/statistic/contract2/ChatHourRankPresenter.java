/*
 * Builds a two-field request body, subscribes to the hour-rank call through BasePresenter and
 * hands the result to the attached view. Both callbacks check view for null first, since the reply
 * can arrive after the view is gone.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.live.model.ChatHourRankVO;

import java.util.HashMap;

/**
 * Loads the party rooms' hourly ranking, of the running hour or of the one before, for
 * ChatHourRankContract.View. A failed load shows an empty ranking.
 */
public class ChatHourRankPresenter extends BasePresenter<ChatHourRankContract.View> {

    public void loadHourRank(boolean currentPeriod) {
        HashMap<String, String> params = new HashMap<>();
        // type is "0" for the running hour and "1" for the one before; for example,
        // loadHourRank(false) sends type "1".
        params.put("type", currentPeriod ? "0" : "1");
        params.put("productName", "qingyin");
        subscribe(HttpClientManager.getApiC().getChatHourRank(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<ChatHourRankVO>() {
                    @Override
                    protected void onSuccess(ChatHourRankVO chatHourRankVO) {
                        if (view != null) {
                            view.showHourRank(chatHourRankVO);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        if (view != null) {
                            // A null ranking is the failure signal, so showHourRank must accept
                            // null.
                            view.showHourRank(null);
                        }
                    }
                });
    }
}

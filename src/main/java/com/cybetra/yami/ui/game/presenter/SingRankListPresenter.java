/*
 * Requests one page of a game's rank list and passes the reply, or the failure message, to the
 * attached view.
 */
package com.cybetra.yami.ui.game.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.SingRankBean;

import java.util.HashMap;

/** Loads one page of a game's rank list (getSingRankList) for the given game type and rank type (1 week, 2 month). */
public class SingRankListPresenter extends BasePresenter<SingRankListContract.View> {

    /**
     * pageNo is sent under the key pageNum, together with the current customer id. Example:
     * gameType 5, rankType 1, pageNo 1 and pageSize 20 ask for the first 20 entries.
     */
    public void getSingRankList(int gameType, int rankType, int pageNo, int pageSize) {
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("gameType", gameType);
        params.put("rankType", rankType);
        params.put("pageNum", pageNo);
        params.put("pageSize", pageSize);
        subscribe(HttpClientManager.getApiD().getSingRankList(HttpClientManager.toRequestBody2(params)), new HttpCallback<SingRankBean>() {
            @Override
            protected void onSuccess(SingRankBean data) {
                if (view != null) view.getSingRankListSuccess(data);
            }

            // This overrides the one-argument onError, so only the message reaches the view, with
            // no code.
            @Override
            protected void onError(String msg) {
                if (view != null) view.getSingRankListFailed(msg);
            }
        });
    }
}

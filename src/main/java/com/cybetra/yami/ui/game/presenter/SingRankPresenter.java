/*
 * Asks for a game's earlier ranking winners with the current customer id and the game type, and
 * gives the reply to the view if one is attached.
 */
package com.cybetra.yami.ui.game.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.LastRankBean;

import java.util.HashMap;

/** Loads the last month's and last week's first of a game's ranking (getLastRankList) for the given game type. */
public class SingRankPresenter extends BasePresenter<SingRankContract.View> {

    public void getLastRankList(int gameType) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("gameType", gameType);
        // No onError is overridden, so a failure never reaches getLastRankListSuccess.
        subscribe(HttpClientManager.getApiD().getLastRankList(HttpClientManager.toRequestBody2(params)), new HttpCallback<LastRankBean>() {
            @Override
            protected void onSuccess(LastRankBean data) {
                if (view != null) view.getLastRankListSuccess(data);
            }
        });
    }
}

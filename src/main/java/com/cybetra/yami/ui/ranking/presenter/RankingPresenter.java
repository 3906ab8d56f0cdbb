/*
 * Requests one ranking list from the API and reports it to the attached view. All parameters are
 * sent as strings, and the view is told when the request has ended so it can stop its loading
 * state.
 */
package com.cybetra.yami.ui.ranking.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.ranking.contract.RankingContract2;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

import java.util.HashMap;

public class RankingPresenter extends BasePresenter<RankingContract2.View2> {

    /** The ranking of rankingType for rankingTitle (1 current, 2 past period) as seen by uid. */
    public void getRankingList(String uid, int rankingTitle, int rankingType) {
        // The numbers are turned into strings, so 1 is sent as "1".
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("rankingTitle", String.valueOf(rankingTitle));
        params.put("type", String.valueOf(rankingType));
        subscribe(HttpClientManager.getApiD().getRankingList(HttpClientManager.toRequestBody(params)), new HttpCallback<UserRankingDTO>() {
            @Override
            protected void onSuccess(UserRankingDTO dto) {
                // Each callback checks for an attached view before using it.
                if (view != null) view.onRankingLoaded(dto);
            }

            @Override
            protected void onRequestEnd() {
                // This is the view's only signal that the request has ended; no error handler is
                // overridden here.
                if (view != null) view.onRequestFinished();
            }
        });
    }
}

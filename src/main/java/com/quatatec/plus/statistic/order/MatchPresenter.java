/*
 * Requests the match list through the API from HttpClientManager.getApiE, passing the string and
 * timestamp unchanged. MatchListCallback routes the result to this presenter's MatchListView.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.match.MatchListView;
import com.quatatec.plus.statistic.contract.match.MatchPresenterApi;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class MatchPresenter extends BasePresenter<MatchListView> implements MatchPresenterApi {
    @Override // com.quatatec.plus.statistic.contract.match.MatchPresenterApi
    public void loadMatchList(String str, long timestamp) {
        subscribe(HttpClientManager.getApiE().getMatchCallList(str, timestamp), new MatchListCallback(this));
    }
}

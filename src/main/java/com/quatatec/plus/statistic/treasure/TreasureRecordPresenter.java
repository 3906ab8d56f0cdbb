/*
 * Loads two paged treasure lists: detail records through DetailListCallback, which calls
 * showDetailList, and receive records through ReceiveListCallback, which calls showReceiveList.
 */
package com.quatatec.plus.statistic.treasure;

import com.quatatec.plus.statistic.treasurecontract.TreasureActionContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TreasureRecordPresenter extends BasePresenter<TreasureActionContract.TreasureActionView>
        implements TreasureActionContract.Presenter {

    @Override
    public void loadDetailList(int page, int size) {
        // Without a customer id the request is skipped entirely, and the view gets no list and no
        // error.
        if (AuthSession.hasCustomerId()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("customerId", AuthSession.getCustomerId());
            // The numbers are sent as decimal strings; for example, page 2 with size 20 becomes
            // "2" and "20".
            params.put("page", "" + page);
            params.put("pageSize", "" + size);
            RequestBody requestBody = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiD().getTreasureDetailList(requestBody), new DetailListCallback(this));
        }
    }

    @Override
    public void loadReceiveList(int page, int size) {
        // Same guard and paging parameters as loadDetailList; only the endpoint and the callback
        // differ.
        if (AuthSession.hasCustomerId()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("customerId", AuthSession.getCustomerId());
            params.put("page", "" + page);
            params.put("pageSize", "" + size);
            RequestBody requestBody = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiD().getTreasureReceiveList(requestBody), new ReceiveListCallback(this));
        }
    }
}

/*
 * Loads the home screen lists for the signed-in customer: the live collect list, the live collect
 * entry, the chat collect entry and a paged home list. Each is posted as a body built from a
 * string map and has its own callback. The three collect loads return without any request when
 * AuthSession has no customer ID, and each asks for page 0 with 10 items. The home list skips that
 * check, sends the given page index, and adds fixed live type and refresh fields.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract.HomeContract;
import com.quatatec.plus.statistic.contract3.HomeAttentionContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class HomePresenter extends BasePresenter<HomeAttentionContract.HomeView> implements HomeContract.HomePresenterApi {

    public HomePresenter() {
    }


    @Override
    public void loadLiveCollectList() {
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        HashMap<String, String> map = new HashMap();
        map.put("customerId", AuthSession.getCustomerId());
        map.put("pageIndex", "0");
        map.put("pageSize", "10");
        RequestBody body = HttpClientManager.toRequestBody(map);
        this.subscribe(HttpClientManager.getApiF().getMyLiveCollectList(body), new MyLiveCollectListCallback(this));
    }

    @Override
    public void loadLiveCollect() {
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        HashMap<String, String> map = new HashMap();
        map.put("customerId", AuthSession.getCustomerId());
        map.put("pageIndex", "0");
        map.put("pageSize", "10");
        RequestBody body = HttpClientManager.toRequestBody(map);
        this.subscribe(HttpClientManager.getApiF().getMyLiveCollect(body), new MyLiveCollectCallback(this));
    }

    @Override
    public void loadChatCollect() {
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        HashMap<String, String> map = new HashMap();
        map.put("customerId", AuthSession.getCustomerId());
        map.put("pageIndex", "0");
        map.put("pageSize", "10");
        RequestBody body = HttpClientManager.toRequestBody(map);
        // Unlike the two live collect loads, this one goes through getApiD, the same client the
        // home list uses.
        this.subscribe(HttpClientManager.getApiD().getMyChatCollect(body), new MyChatCollectCallback(this));
    }


    @Override
    public void loadHomeList(int pageIndex) {
        int DRAFT_LIVE = 100;
        HashMap<String, String> map = new HashMap();
        map.put("customerId", AuthSession.getCustomerId());
        // The page index is sent as text, so page 3 becomes "3"; the page size stays at 10, the
        // live type ID at "100" and refreshFlag at "0".
        map.put("pageIndex", "" + pageIndex);
        map.put("pageSize", "10");
        map.put("liveTypeId",  ""+DRAFT_LIVE);
        map.put("refreshFlag",  "0");
        RequestBody body = HttpClientManager.toRequestBody(map);

        this.subscribe(HttpClientManager.getApiD().getHomeList(body), new HomeListObserver(this));

    }
}

/*
 * Backs the follow-list screen and its related follow actions. Each public request method builds
 * its request from its arguments or from the session customer id. It then passes the request to
 * subscribe with a callback that holds this presenter, so results come back through those
 * callbacks rather than as return values. The adapter and fragment set by bindViews, and the
 * pageNum counter, are state that those callbacks can reach through the presenter.
 * queryOnlineStatus and setOnlineFlag return without a request when the session has no customer
 * id.
 */
package com.quatatec.plus.statistic.presenter4;

import android.content.Context;

import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.adapter.AttentionAndFansAdapter;
import com.cybetra.yami.ui.user.fragment.AttentionListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class AttentionPresenter extends BasePresenter<OnlineStatusContract.OnlineStatusView> implements OnlineStatusContract.OnlineStatusPresenter {
    AttentionAndFansAdapter adapter;
    AttentionListFragment fragment;
    /**
     * Page index passed to getAttentionList; within this class it is only ever reset to 1, on
     * refresh.
     */
    public int pageNum = 1;

    @Override
    public void queryOnlineStatus(String key, String value) {
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        subscribe(HttpClientManager.getApiF().queryOnlineStatus(AuthSession.getCustomerId(), key, value), new SearchCallback(this));
    }

    public void bindViews(AttentionAndFansAdapter adapter, AttentionListFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    public void fetchCustomers(ArrayList<String> arrayList) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // toRequestBody2 takes an Object-valued map, so the list can go in whole, whereas
        // loadSayHiList uses toRequestBody with a String map.
        hashMap.put("customerIds", arrayList);
        subscribe(HttpClientManager.getApiE().getOnlineStatus(HttpClientManager.toRequestBody2(hashMap)), new OnlineStatusCallback(this));
    }

    @Override
    public void setOnlineFlag(String str, boolean refresh) {
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        if (refresh) {
            this.pageNum = 1;
        }
        // Requests 20 entries per page; for example, a refresh sends page 1, while a non-refresh
        // call reuses whatever pageNum currently holds.
        subscribe(HttpClientManager.getApiF().getAttentionList(AuthSession.getCustomerId(), str, this.pageNum, 20), new AttentionListCallback(this, refresh));
    }

    @Override
    public void updateOnlineStatus(String customerId, String customerIds, String remarks, OnlineStatusContract.SuccessCallback successCallback) {
        subscribe(HttpClientManager.getApiF().updateAttention(customerId, customerIds, remarks), new FocusCallback(this, successCallback, customerId, remarks));
    }

    public void loadSayHiList(Context context, String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cityCode", str);
        hashMap.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiF().getOneClickSayHiList(HttpClientManager.toRequestBody(hashMap)), new SayHiCallback(this, context));
    }

    public void followAll(ArrayList<String> arrayList) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("attendedIds", arrayList);
        subscribe(HttpClientManager.getApiF().attendAll(HttpClientManager.toRequestBody2(hashMap)), new FollowCallback(this));
    }
}

/*
 * Drives the live-category screen. Categories come from the static LiveCache when it is filled and
 * are fetched otherwise; a volume-rank request is also issued through its own callback.
 * loadCityData and followUsers form a two-step flow: users for a city are fetched and shown in a
 * pick dialog, and the chosen users' ids come back into followUsers for a batch follow.
 */
package com.quatatec.plus.statistic.presenter2;

import android.content.Context;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import com.quatatec.plus.statistic.data.LiveCache;
import com.quatatec.plus.statistic.home2.LiveCategoryContract;

public class LiveCategoryPresenterImpl extends BasePresenter<LiveCategoryContract.LiveCategoryView> implements LiveCategoryContract.LiveCategoryPresenter {
    public static final int PAGE_SIZE = 30;

    @Override
    public void loadCategories() {
        // The cache size is the gate. An empty cache starts a request and returns early, and
        // LiveCategoryCallback fills the cache. Otherwise the cached list is shown at once with no
        // request.
        if (LiveCache.liveCategories.size() == 0) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("uid", AuthSession.getUserId());
            hashMap.put("customerId", AuthSession.getCustomerId());
            RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
            subscribe(HttpClientManager.getApiF().getLiveCategories(requestBody), new LiveCategoryCallback(this));
            return;
        }
        this.view.showCategories(LiveCache.liveCategories);
    }

    @Override
    public void loadVolumeRank() {
        HashMap<String, Object> requestMap = new HashMap();
        // The rank parameters are put in as Integer objects rather than text, unlike the String
        // maps in the other requests, so this map uses toRequestBody2.
        requestMap.put("rankType", Integer.valueOf(1));
        requestMap.put("rankBizType", Integer.valueOf(1));
        requestMap.put("count", Integer.valueOf(3));
        subscribe(HttpClientManager.getApiD().getVolumeRank(HttpClientManager.toRequestBody2(requestMap)), new VolumeRankCallback(this));
    }

    public void loadCityData(Context context, String cityCode) {
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("cityCode", cityCode);
        hashMap.put("customerId", AuthSession.getCustomerId());
        // The Context goes to the callback because it must open the pick dialog once users arrive.
        subscribe(HttpClientManager.getApiF().getSayHiUsers(HttpClientManager.toRequestBody(hashMap)), new SayHiListCallback(this, context));
    }

    public void followUsers(ArrayList<String> attendIds) {
        HashMap<String, Object> requestMap = new HashMap();
        requestMap.put("attendedIds", attendIds);
        // Each call makes its own FollowCallback, so every batch follow reports its result in a
        // separate toast.
        subscribe(HttpClientManager.getApiF().batchAttend(HttpClientManager.toRequestBody2(requestMap)), new FollowCallback(this));
    }
}

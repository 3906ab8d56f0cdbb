/*
 * Issues independent network requests, each answered through a callback that holds this presenter
 * and either reaches its view or calls back into it. getLabel feeds the label view, and
 * loadLabelTypes posts an hour-rank request. loadCityData fetches users for a city code; the pick
 * dialog opened by its callback hands the chosen ids back into followUsers.
 */
package com.quatatec.plus.statistic.presenter2;

import android.content.Context;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import com.quatatec.plus.statistic.home2.CategoryLabelContract;

public class CategoryLabelPresenterImpl extends BasePresenter<CategoryLabelContract.CategoryLabelView> implements CategoryLabelContract.CategoryLabelPresenter {
    @Override
    public void loadLabelTypes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("productName", "qingyin");
        // This map holds Object values and goes through toRequestBody2, as in followUsers, while
        // the String-only maps use toRequestBody.
        RequestBody body = HttpClientManager.toRequestBody2(map);
        subscribe(HttpClientManager.getApiC().getHourRank(body), new HourRankCallback(this));
    }

    @Override
    public void getLabel() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", AuthSession.getUserId());
        map.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiD().getLabels(body), new CategoryLabelCallback(this));
    }

    public void loadCityData(Context context, String cityCode) {
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("cityCode", cityCode);
        hashMap.put("customerId", AuthSession.getCustomerId());
        // The Context is passed on to the callback, which needs it to open the pick dialog.
        subscribe(HttpClientManager.getApiF().getSayHiUsers(HttpClientManager.toRequestBody(hashMap)), new SayHiListCallbackAlt(this, context));
    }

    public void followUsers(ArrayList<String> attendIds) {
        HashMap<String, Object> requestMap = new HashMap();
        // The whole id list goes in as one value, so every picked user is followed in a single
        // batch request.
        requestMap.put("attendedIds", attendIds);
        subscribe(HttpClientManager.getApiF().batchAttend(HttpClientManager.toRequestBody2(requestMap)), new FollowCallbackAlt(this));
    }
}

/*
 * Sends the search screen's three requests. Each is a JSON body posted through getApiF with its
 * own callback holding this presenter.
 */
package com.quatatec.plus.statistic.presenter;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract4.SearchContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchPresenter extends BasePresenter<SearchContract.SearchView> implements SearchContract.SearchCallback {
    @Override
    public void requestSearch(String str) {
        // Posts only the uid; SearchWordsSubscriber shows the returned words when the body is not
        // null.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("uid", (Object) str);
        subscribe(HttpClientManager.getApiF().getSearchWords(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString())), new SearchWordsSubscriber(this));
    }

    @Override
    public void saveSearchHistory(String str, String str2) {
        // Posts keyword and uid to searchByKeyword, and SearchUserCallback receives the reply.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("keyword", (Object) str);
        jSONObject.put("uid", (Object) str2);
        subscribe(HttpClientManager.getApiF().searchByKeyword(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString())), new SearchUserCallback(this));
    }

    @Override
    public void deleteSearchWord(String str) {
        // Logs the body and posts the uid to getSearchRecommend, and SearchRecommendCallback
        // receives the reply.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("uid", (Object) str);
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        Logger2.info(jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiF().getSearchRecommend(create), new SearchRecommendCallback(this));
    }
}

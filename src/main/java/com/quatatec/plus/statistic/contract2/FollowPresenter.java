/*
 * Follows a list of customers in one request sent through the NiuMeetRequest service, then tells
 * the view on success.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter that follows several users in one request.
 */
public class FollowPresenter extends BasePresenter<FollowContract.View> {

    public void follow(List<String> customerIds) {
        HashMap<String, Object> params = new HashMap<>();
        // The whole list goes in as one value under attendedIds; nothing here checks for an empty
        // or null list before sending.
        params.put("attendedIds", customerIds);
        subscribe(HttpClientManager.getNiuMeetRequest().batchFollow(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The view field can be null here, so it is checked before calling back.
                        if (view != null) {
                            view.onFollowSuccess();
                        }
                    }
                });
    }
}

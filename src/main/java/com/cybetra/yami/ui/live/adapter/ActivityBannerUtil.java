/*
 * Puts the three room identifiers into a map, sends it as the request body of the live-advertising
 * call through this instance's HttpRequester, and passes the list it gets straight to the
 * listener.
 */
package com.cybetra.yami.ui.live.adapter;

import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;

import java.util.HashMap;
import java.util.List;

/**
 * Fetches the activity banners of a room page (live/advertising) and hands them to its listener.
 */
public class ActivityBannerUtil {
    private final AdBannerLoadListener listener;
    private final HttpRequester requestHelper = new HttpRequester();

    public ActivityBannerUtil(AdBannerLoadListener listener) {
        this.listener = listener;
    }

    public void requestActivityBanner(String appId, String liveTypeId, String roomType) {
        // A fresh map is built on each call, so requests don't share parameters.
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("liveTypeId", liveTypeId);
        params.put("roomType", roomType);
        requestHelper.request(ApiClient.getApiService().getLiveAdvertising(ApiClient.createRequestBody(params)),
                new HttpCallback<List<LiveAdvertisingBean>>() {
                    @Override
                    protected void onSuccess(List<LiveAdvertisingBean> list) {
                        // Only the success path is overridden here, so the listener is called for
                        // a successful reply alone and gets the list as received.
                        listener.resultList(list);
                    }
                });
    }
}

/*
 * Issues the banner-screen requests for a HomeBannerView and pairs each with a callback that
 * forwards the result to the view. The requests cover categories, banners per position, the online
 * status of a list of customers, and the list from getDavList. Each method subscribes one request
 * through BasePresenter.subscribe, and the methods store nothing on the presenter between calls.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeBannerContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryPresenter extends BasePresenter<HomeBannerContract.HomeBannerView> implements HomeBannerContract.HomeBannerCallback {
    public static final int PAGE_SIZE = 20;

    @Override
    public void selectBannerCategory(String str) {
        subscribe(HttpClientManager.getApiA().getCategories(str), new CategoryCallback2(this));
    }

    public void loadBanners(String str) {
        subscribe(HttpClientManager.getApiB().getBanners(str, "2", "3.4.1"), new BannerCallback(this, str));
    }

    public void loadOnlineStatus(ArrayList<String> arrayList) {
        HashMap hashMap = new HashMap();
        // The ids go in as one list under "customerIds", and toRequestBody2 turns the map into the
        // request body.
        hashMap.put("customerIds", arrayList);
        subscribe(HttpClientManager.getApiE().getOnlineStatus(HttpClientManager.toRequestBody2(hashMap)), new OnlineStatusCallback2(this));
    }

    @Override
    public void requestBannerData(String str, String str2, String str3, String str4) {
        // Mind the argument order: the second and third parameters are swapped when passed on, so
        // getDavList receives (str, str3, str2, str4).
        subscribe(HttpClientManager.getApiF().getDavList(str, str3, str2, str4), new DavListCallback(this));
    }
}

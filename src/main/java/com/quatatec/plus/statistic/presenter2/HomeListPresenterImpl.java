/*
 * Loads one page of the home list for a live type. For the first page of one particular type, it
 * chains a floor-banner request before the view is updated.
 */
package com.quatatec.plus.statistic.presenter2;

import android.text.TextUtils;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.HomeListBean;

import java.util.HashMap;

import okhttp3.RequestBody;

import com.quatatec.plus.statistic.home2.HomeListContract;

public class HomeListPresenterImpl extends BasePresenter<HomeListContract.HomeListView> implements HomeListContract.HomeListPresenter {
    /**
     * Sent with every home-list request; the field is public and mutable, so a caller can change
     * the size used by later loads.
     */
    public int pageSize = 20;

    @Override
    public void loadHomeList(String refreshFlag, String liveTypeId, int pageIndex, int layer) {
        HashMap map = new HashMap<>();
        map.put("customerId", AuthSession.getCustomerId());
        map.put("pageIndex", "" + pageIndex);
        map.put("pageSize", "" + this.pageSize);
        // Concatenating with an empty string turns a null liveTypeId into the text "null", so the
        // key is always present.
        map.put("liveTypeId", "" + liveTypeId);
        map.put("refreshFlag", refreshFlag);
        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiD().getHomeList(body), new HomeListCallback(this, pageIndex, liveTypeId, refreshFlag));
    }

    void loadFloorBanners(boolean refresh, HomeListBean homeList) {
        // Called from HomeListCallback after a successful first page; the banner request arguments
        // are fixed.
        subscribe(HttpClientManager.getApiB().getFloorBanners("10", "2", "3.4.1"), new FloorBannerCallback(this, refresh, homeList));
    }

    public boolean isSpecialType(String liveTypeId) {
        // TextUtils.equals matches only the exact text "100"; a null id is not special.
        return TextUtils.equals("100", liveTypeId);
    }
}

/*
 * Issues two independent requests for a user's gift wall: page info and wall config. Each request
 * body holds only customerId. The two can be called in any order, and their answers arrive
 * separately.
 */
package com.cybetra.yami.ui.user.presenter.gift;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.GiftWallConfigBean;
import com.cybetra.yami.ui.user.bean.GiftWallPageInfoBean;
import com.cybetra.yami.ui.user.contract.gift.GiftWallContract;

import java.util.HashMap;

public class GiftWallPresenter extends BasePresenter<GiftWallContract.View> {

    public void loadPageInfo(String userId) {
        subscribe(HttpClientManager.getApiF().getGiftWallPageInfo(body(userId)), new HttpCallback<GiftWallPageInfoBean>() {
            @Override
            protected void onSuccess(GiftWallPageInfoBean bean) {
                // If the bean is null or the view is detached, the answer is dropped without
                // telling the view.
                if (view != null && bean != null) view.showPageInfo(bean);
            }
        });
    }

    /**
     * Failures are not reported to the view here.
     */
    public void loadConfig(String userId) {
        subscribe(HttpClientManager.getApiF().getGiftWallConfig(body(userId)), new HttpCallback<GiftWallConfigBean>() {
            @Override
            protected void onSuccess(GiftWallConfigBean bean) {
                if (view != null && bean != null) view.setWallConfig(bean);
            }
        });
    }

    /**
     * Both requests use this, so they send the same one-key String map.
     */
    private static okhttp3.RequestBody body(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", userId);
        return HttpClientManager.toRequestBody(params);
    }
}

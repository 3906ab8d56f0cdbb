package com.cybetra.yami.ui.user.presenter.gift;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.GiftWallBean;
import com.cybetra.yami.ui.user.contract.gift.GiftAcceptContract;

import java.util.HashMap;

public class GiftAcceptPresenter extends BasePresenter<GiftAcceptContract.View> {

    /** The gifts userId received (light 1) as a wall page of the given type. */
    public void loadGiftWall(int light, int type, String userId) {
        request(light, type, userId);
    }

    /** The gifts userId sent (light 2) as a wall page of the given type. */
    public void loadData(int light, int type, String userId) {
        request(light, type, userId);
    }

    private void request(int light, int type, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", userId);
        params.put("light", String.valueOf(light));
        params.put("type", String.valueOf(type));
        subscribe(HttpClientManager.getApiF().getGiftWall(HttpClientManager.toRequestBody(params)), new HttpCallback<GiftWallBean>() {
            @Override
            protected void onSuccess(GiftWallBean bean) {
                if (view != null && bean != null) view.success(bean);
            }
        });
    }
}

/*
 * Serves a gift skin list view. loadData fetches the gifts of one skin type and gift base number
 * together with their skins. useSkin sends the customer id, gift number and chosen skin id, and
 * once the server accepts it, returns the same gift number and skin object to the view so the view
 * can mark the choice.
 */
package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.contract.GiftSkinListContract;

import java.util.HashMap;

/**
 * Loads the gifts of one skin type with their skins, and puts a chosen skin to use.
 */
public class GiftSkinListPresenter extends BasePresenter<GiftSkinListContract.View> {

    public void loadData(int skinType, String giftBaseNo) {
        // The answer reaches the view only on success and only while the view is still attached.
        subscribe(HttpClientManager.getApiD().queryGiftSkinList(skinType, giftBaseNo), new HttpCallback<SkinData>() {
            @Override
            protected void onSuccess(SkinData data) {
                if (view != null) {
                    view.queryGiftSkinListSuccess(data);
                }
            }
        });
    }

    public void useSkin(String giftBaseNo, SkinGiftBean.GiftSkin skin) {
        // The map holds Objects, so the skin id goes into the body as whatever type getId returns,
        // not as a string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerId", AuthSession.getCustomerId());
        map.put("giftBaseNo", giftBaseNo);
        map.put("skinId", skin.getId());
        subscribe(HttpClientManager.getApiD().useGiftSkin(HttpClientManager.toRequestBody2(map)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object result) {
                if (view != null) {
                    view.useGiftSkinSuccess(giftBaseNo, skin);
                }
            }
        });
    }
}

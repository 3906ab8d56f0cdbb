/*
 * Drives the backpack wish dialog: loadCustomerWishInfo fetches the current wish progress, and
 * wish posts the chosen gifts for a period. Each result goes to the view only while one is
 * attached. The two calls are independent, and the periodsId that wish needs comes from the
 * caller.
 */
package com.cybetra.yami.ui.chatroom.view.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.view.contract.PromisePackageContract;
import com.cybetra.yami.ui.home.bean.WishProgressVOBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the user's wish progress and makes a wish with the chosen backpack gifts.
 */
public class PromisePackagePresenter extends BasePresenter<PromisePackageContract.View> {

    public void loadCustomerWishInfo() {
        subscribe(HttpClientManager.getApiD().queryWishAngelInfo(), new HttpCallback<WishProgressVOBean>() {
            @Override
            protected void onSuccess(WishProgressVOBean bean) {
                if (view != null) {
                    view.customerWishInfoSuccess(bean);
                }
            }

            @Override
            protected void onError(String msg) {
                // A failed load reaches the view through the same success method with null, so the
                // view must handle a null progress bean.
                if (view != null) {
                    view.customerWishInfoSuccess(null);
                }
            }
        });
    }

    /** giftNumMap: giftBaseNo to count; overflowAllowed confirms that an overflow comes back as a gift. */
    public void wish(String periodsId, HashMap<String, Integer> giftNumMap, boolean overflowAllowed) {
        // All three values go into one map that toRequestBody2 turns into the request body;
        // giftNumMap is put in whole, as a nested map.
        Map<String, Object> params = new HashMap<>();
        params.put("periodsId", periodsId);
        params.put("giftNumMap", giftNumMap);
        params.put("overflowAllowed", overflowAllowed);
        subscribe(HttpClientManager.getApiD().wishAngelWish(HttpClientManager.toRequestBody2(params)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // The response object is not read; the view only receives wishSuccess.
                if (view != null) {
                    view.wishSuccess();
                }
            }

            @Override
            protected void onError(String msg, int code) {
                // This uses the onError overload that carries a code and forwards both msg and
                // code, so the view can react to a particular failure; the third argument is
                // always null here.
                if (view != null) {
                    view.wishFail(msg, code, null);
                }
            }
        });
    }
}

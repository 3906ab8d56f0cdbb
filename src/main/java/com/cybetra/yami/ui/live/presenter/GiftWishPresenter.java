/*
 * Asks the server for the gift-wish configuration, sending the current customer's id in a JSON
 * body, and passes the result to the attached view's onConfigLoaded.
 */
package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.contract.live.wish.GiftWishContract;
import com.cybetra.yami.ui.live.model.GiftWishConfig;

import java.util.HashMap;

/** Loads the gift-wish configuration (its rule texts) for the wish dialogs. */
public class GiftWishPresenter extends BasePresenter<GiftWishContract.View2> {

    public void getConfig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().getGiftWishConfig(HttpClientManager.toRequestBody(params)),
                new HttpCallback<GiftWishConfig>() {
                    @Override
                    protected void onSuccess(GiftWishConfig data) {
                        // Skipped if the view has detached. Only a successful answer gets here, so
                        // on a failure onConfigLoaded is never called and the dialog keeps its
                        // current texts.
                        if (view != null) {
                            view.onConfigLoaded(data);
                        }
                    }
                });
    }
}

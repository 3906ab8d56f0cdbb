/*
 * Requests the room's gift categories for the wish gift panel and passes them to the panel
 * attached through GiftPanelPresenter.attachView. The balance request comes from the parent class.
 * This class adds loadGiftList, which sends the room id, live type and room type together with the
 * current user's uid and customer id as a JSON body.
 */
package com.cybetra.yami.ui.live.presenter;

import android.view.View;
import android.widget.ImageView;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.core.live.contract.GiftPanelCallback;
import com.cybetra.yami.ui.live.model.GiftLocalList;

import java.util.HashMap;

/**
 * Loads the balance and the room's gift categories for the wish gift panel
 * (WishGiftPluginFragment).
 */
public class GiftPluginPresenter extends GiftPanelPresenter<GiftPanelCallback.GiftPanelListener> {

    /**
     * The gift categories of the room (gift/optgift/giftList); the loading image is hidden when the
     * request ends.
     */
    public void loadGiftList(String roomId, String liveTypeId, ImageView progressBar, String roomType) {
        HashMap<String, String> params = new HashMap<>();
        // A null argument is sent as an empty string, so the roomId, liveTypeId and roomType keys
        // are always in the body.
        params.put("roomId", roomId == null ? "" : roomId);
        params.put("liveTypeId", liveTypeId == null ? "" : liveTypeId);
        params.put("roomType", roomType == null ? "" : roomType);
        params.put("customerUid", AuthSession.getUserId());
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().getGiftList(HttpClientManager.toRequestBody(params)),
                new HttpCallback<GiftLocalList>() {
                    @Override
                    protected void onSuccess(GiftLocalList data) {
                        // An answer without a category list is dropped, and the panel keeps
                        // whatever categories it already had.
                        if (panelView != null && data != null && data.categoryList != null) {
                            panelView.onGiftCategoriesLoaded(data.categoryList);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // A null image is allowed, for callers that have no loading view.
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }
}

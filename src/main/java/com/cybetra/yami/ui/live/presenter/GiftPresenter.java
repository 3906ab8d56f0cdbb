/*
 * Feeds the wish reward panel two lists through the panel attached with attachView: the gifts the
 * user holds and the dresses the user owns, each from its own request. Both requests carry the
 * current user's uid and customer id, and only the gift request also names the room. The answers
 * go to onGiftsLoaded and onDressesLoaded unchanged, so a null list reaches the panel as null. The
 * balance comes from the parent's loadBalance.
 */
package com.cybetra.yami.ui.live.presenter;

import android.view.View;
import android.widget.ImageView;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.core.live.contract.GiftPluginContract;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.user.bean.DressBean;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the balance, the gifts the user holds (gift/gift/propsList) and the dresses the user holds
 * for the wish reward panel (WishRewardPluginFragment).
 */
public class GiftPresenter extends GiftPanelPresenter<GiftPluginContract.OnSkinBridgeListener> {

    /**
     * The loading image is hidden when the request ends.
     */
    public void loadGiftList(String roomId, ImageView progressBar) {
        HashMap<String, String> params = new HashMap<>();
        // A null room id is sent as an empty string, so the key is always present.
        params.put("roomId", roomId == null ? "" : roomId);
        params.put("customerUid", AuthSession.getUserId());
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().getPropsList(HttpClientManager.toRequestBody(params)),
                new HttpCallback<List<GiftListBean>>() {
                    @Override
                    protected void onSuccess(List<GiftListBean> data) {
                        // Unlike the category panel, this passes on an empty or null answer too,
                        // so the panel must cope with both.
                        if (panelView != null) {
                            panelView.onGiftsLoaded(data);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Only the gift request drives a loading image; the dress request has
                        // none.
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * No room is sent, only the two user ids.
     */
    public void loadDressList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerUid", AuthSession.getUserId());
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().loadDressList(HttpClientManager.toRequestBody(params)),
                new HttpCallback<List<DressBean>>() {
                    @Override
                    protected void onSuccess(List<DressBean> data) {
                        if (panelView != null) {
                            panelView.onDressesLoaded(data);
                        }
                    }
                });
    }
}

/*
 * Serves the user-side wish dialog with two independent requests whose answers go to View2 only
 * while a view is attached. getTodayWish builds no body itself but subscribes to WishPresenter's
 * shared request, so both wish dialogs send identical bodies; getWishAnchors builds and posts its
 * own body.
 */
package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.contract.live.wish.UserWishContract;
import com.cybetra.yami.ui.live.model.ToadyWishBean;

import java.util.HashMap;
import java.util.List;

/**
 * UserWishEditDialogFragment's requests: today's wishes of a room for the chosen users (asked as
 * the anchor's wish editor asks them, WishPresenter.todayWishRequest), and which mic users of a voice room have
 * wishes.
 */
public class UserWishPresenter extends BasePresenter<UserWishContract.View2> {

    public void getTodayWish(String roomId, int roomType, int listType, List<String> anchorCustomerIds) {
        // Same parameters and same request as WishPresenter.loadTodayWish; only the callback,
        // onWishLoaded, differs.
        subscribe(WishPresenter.todayWishRequest(roomId, roomType, listType, anchorCustomerIds), new HttpCallback<ToadyWishBean>() {
            @Override
            protected void onSuccess(ToadyWishBean data) {
                if (view != null) view.onWishLoaded(data);
            }
        });
    }

    public void getWishAnchors(String roomId, int roomType, List<String> customerIds) {
        // The map holds Objects so roomType stays an int and customerIdList stays a list when
        // handed to toRequestBody2, unlike the String maps used with toRequestBody.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("roomType", roomType);
        params.put("customerIdList", customerIds);
        subscribe(HttpClientManager.getApiD().getWishAnchors(HttpClientManager.toRequestBody2(params)), new HttpCallback<List<String>>() {
            @Override
            protected void onSuccess(List<String> data) {
                if (view != null) view.onWishAnchorsLoaded(data);
            }
        });
    }
}

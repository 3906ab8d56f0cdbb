/*
 * Posts the viewed and logged-in users' ids, the room and the manage level to the live user-card
 * API, then hands the card to the attached view.
 */
package com.cybetra.yami.common.xh5;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.listener.UserCardContract;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

import java.util.HashMap;

/** Loads the user card a page of the transparent browser asks to show. */
public class XBrowserTransparentPresenter extends BasePresenter<UserCardContract.UserCardView> {

    public void getUserCardInfo(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, final String roomId, int loginManageLevel) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("roomId", roomId);
        params.put("loginManageLevel", loginManageLevel);
        // The map becomes a request body through toRequestBody2; only onSuccess is overridden
        // here.
        subscribe(HttpClientManager.getLiveApi().getLiveUserCard(HttpClientManager.toRequestBody2(params)), new HttpCallback<LiveUserCardBean>() {
            @Override
            protected void onSuccess(LiveUserCardBean bean) {
                // Skipped when no view is attached; roomId is passed back with 0 as the third
                // argument.
                if (view != null) view.onUserCardLoaded(bean, roomId, 0);
            }
        });
    }
}

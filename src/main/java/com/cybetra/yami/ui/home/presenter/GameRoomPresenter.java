/*
 * Asks the server for one page of game rooms for the signed-in customer and passes the list to the
 * view together with the page number it asked for.
 */
package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.module.home.contract.GameRoomContract;
import com.cybetra.yami.ui.home.bean.GameRoomBean;

import java.util.HashMap;
import java.util.List;

/** Loads the game rooms page by page (live/game/rooms). */
public class GameRoomPresenter extends BasePresenter<GameRoomContract.View> {

    /**
     * page is final so the callback can pass it back, since the reply is only a list with no page
     * number of its own.
     */
    public void loadRooms(final int page, int pageSize) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        subscribe(HttpClientManager.getApiD().getRooms(HttpClientManager.toRequestBody2(params)), new HttpCallback<List<GameRoomBean>>() {
            @Override
            protected void onSuccess(List<GameRoomBean> data) {
                // The list goes on as it came, null or empty included; nothing is shown once the
                // view has been detached.
                if (view != null) view.onRoomsLoaded(page, data);
            }
        });
    }
}

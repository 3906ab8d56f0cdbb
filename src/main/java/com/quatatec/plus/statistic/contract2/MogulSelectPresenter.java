/*
 * Builds a parameter map for each request, converts it with toRequestBody2 and subscribes one of
 * three callback classes, each built with this presenter. Ranking and naming saves go through
 * ApiD, the app id lookup through ApiF. saveNaming and cancelNaming share setNaming and differ
 * only in the holder id they send.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the room-naming selector (MogulSelectDialog): the room's ranking, a lookup by app
 * id, and setting or cancelling the room's naming holder.
 */
public class MogulSelectPresenter extends BasePresenter<MogulSelectContract.View> {

    public void queryRankList(String roomId, int rankType, int dateType) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("rankType", rankType);
        params.put("dateType", dateType);
        subscribe(HttpClientManager.getApiD().getChatRoomRank(HttpClientManager.toRequestBody2(params)),
                new UserRankingCallback(this));
    }

    public void queryByAppId(String customerAppId) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerAppId", customerAppId);
        subscribe(HttpClientManager.getApiF().queryChatRoomNaming(HttpClientManager.toRequestBody2(params)),
                new ChatRoomNamingLoadCallback(this));
    }

    /**
     * The ids pass straight through with no null check, unlike cancelNaming.
     */
    public void saveNaming(String roomId, String customerId) {
        setNaming(roomId, customerId);
    }

    /** Cancelling sets the room's naming holder to nobody. */
    public void cancelNaming(ChatRoomNamingBean bean) {
        // The bean itself must not be null, since its roomId is read directly; a null roomId is
        // replaced with an empty string before sending.
        setNaming(bean.roomId == null ? "" : bean.roomId, "");
    }

    private void setNaming(String roomId, String customerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("namingCustomerId", customerId);
        subscribe(HttpClientManager.getApiD().setNameRoomName(HttpClientManager.toRequestBody2(params)),
                new ChatRoomNamingSaveCallback(this));
    }
}

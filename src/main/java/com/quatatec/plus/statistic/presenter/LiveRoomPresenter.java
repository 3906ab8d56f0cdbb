/*
 * Issues the top-of-home requests for a TopConfigView. These cover the top configuration, an
 * online count, a live room for a chosen type, a customer's status, and match game info for a
 * chosen game type. The two selection handlers turn a picked value or position straight into a
 * request. Each request is paired with its own subscriber built on this presenter.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.SelectionListener;
import com.quatatec.plus.statistic.contract4.TopConfigContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

public class LiveRoomPresenter extends BasePresenter<TopConfigContract.TopConfigView> implements TopConfigContract.TopConfigCallback, SelectionListener {
    public void loadHomeConfig() {
        // These two empty-map requests use different body helpers, toRequestBody2 here and
        // toRequestBody in loadAppSettings; keep each pairing as it is when editing.
        subscribe(HttpClientManager.getApiD().getTopConfig(HttpClientManager.toRequestBody2(new HashMap())), new SyTopConfigSubscriber(this));
    }

    public void loadAppSettings() {
        subscribe(HttpClientManager.getApiD().getOnlineCount(HttpClientManager.toRequestBody(new HashMap())), new OnLineCountSubscriber(this));
    }

    @Override
    public void onValueSelected(String str) {
        HashMap hashMap = new HashMap();
        // The uid comes from the session user id, not the customer id the other presenters send.
        hashMap.put("uid", AuthSession.getUserId());
        hashMap.put("liveTypeId", str);
        subscribe(HttpClientManager.getApiD().getLiveRoom(HttpClientManager.toRequestBody2(hashMap)), new RoomEnterCallback(this));
    }

    public void loadCustomerStatus(String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("customerId", str);
        hashMap.put("", 3);
        subscribe(HttpClientManager.getApiD().getCustomerStatus(HttpClientManager.toRequestBody2(hashMap)), new StringListSubscriber(this));
    }

    @Override
    public void onPositionSelected(int i) {
        HashMap hashMap = new HashMap();
        // The int position is sent as a string under gameType; for example, position 3 becomes
        // "3".
        hashMap.put("gameType", i + "");
        subscribe(HttpClientManager.getApiD().getMatchGameInfo(HttpClientManager.toRequestBody2(hashMap)), new MatchGameInfoSubscriber(this));
    }
}

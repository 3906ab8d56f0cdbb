/*
 * Buys hammers for a room: purchaseHammer packs room, customer, count and room type into a request
 * body for the second API's buyHammer call. HammerPurchaseCallback then reports the outcome to the
 * view and to tracking.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.HammerContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class HammerPresenter extends BasePresenter<HammerContract.HammerView> implements HammerContract.Presenter {

    /**
     * Read by HammerPurchaseCallback as the tracking page label, so set it before a purchase; it
     * is separate from the roomName argument sent to the server.
     */
    String roomName;

    public HammerPresenter(HammerContract.HammerView hammerView) {
        super(hammerView);
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    @Override
    public void purchaseHammer(String roomId, String roomName, String customerId, int count, int roomType) {
        Map map = new HashMap();
        map.put("roomId", roomId);
        map.put("roomName", roomName);
        map.put("customerId", customerId);
        // Numbers go out as text, so count 3 is sent as "3".
        map.put("count", "" + count);
        map.put("roomType", "" + roomType);
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiB().buyHammer(requestBody), new HammerPurchaseCallback(this, count));
    }
}

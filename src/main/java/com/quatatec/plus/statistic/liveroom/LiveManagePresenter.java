/*
 * Reads and changes a room switch. setRoomLimit queries it and setRoomPrice updates it; each sends
 * a map body and routes the Boolean reply to its own callback.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveSettingContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;

public class LiveManagePresenter extends BasePresenter<LiveSettingContract.LiveSettingView> implements LiveSettingContract.LiveSettingPresenter {
    @Override
    public void setRoomLimit(String roomId, int bizType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Long.valueOf throws NumberFormatException if roomId is null or not numeric, and this
        // happens before any request is made.
        hashMap.put("roomId", Long.valueOf(roomId));
        hashMap.put("bizType", bizType);
        subscribe(HttpClientManager.getApiD().queryRoomSwitch(HttpClientManager.toRequestBody2(hashMap)), new LiveManageCallback(this));
    }

    @Override
    public void setRoomPrice(Long roomId, int bizType, int sendAnim) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("roomId", roomId);
        hashMap.put("bizType", bizType);
        // The int parameter named sendAnim is sent as opsType.
        hashMap.put("opsType", sendAnim);
        subscribe(HttpClientManager.getApiD().updateRoomSwitch(HttpClientManager.toRequestBody2(hashMap)), new LiveManageOpsCallback(this));
    }
}

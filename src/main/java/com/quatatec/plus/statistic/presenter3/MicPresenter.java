/*
 * Sends mic management requests for one room. Each form is built from the room id, the mic number
 * and an id, and the reply goes to MicCloseCallback or MicOpenCallback, which report to the view.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.MicContract;
import com.quatatec.plus.statistic.contract.StandDoorContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;

public class MicPresenter extends BasePresenter<StandDoorContract.View> implements MicContract.Presenter {
    @Override
    public void kickOffMic(String roomId,int micNum, String id) {
        HashMap  hashMap = new HashMap();
        hashMap.put("id",id);
        hashMap.put("roomId",roomId);
        // The mic number is sent as a decimal string, e.g. mic 3 becomes "3"; openType below is
        // converted the same way.
        hashMap.put("micNum",micNum+ "");
        subscribe(HttpClientManager.getApiD().kickOffMic(HttpClientManager.toRequestBody(hashMap)), new MicCloseCallback(this));
    }

    @Override
    public void setMicOpenState(String roomId, int micNum, int openType,String id) {
        HashMap  hashMap = new HashMap();
        hashMap.put("id",id);
        hashMap.put("roomId",roomId);
        hashMap.put("micNum",micNum+ "");
        hashMap.put("openType",openType + "");
        subscribe(HttpClientManager.getApiD().setMicOpenState(HttpClientManager.toRequestBody(hashMap)), new MicOpenCallback(this));
    }

}

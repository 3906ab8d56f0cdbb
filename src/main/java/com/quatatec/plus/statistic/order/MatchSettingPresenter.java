/*
 * Backs a match-settings view: it builds hour and minute label lists and sends four requests, each
 * with a callback reporting to MatchSettingView. Switch requests use the getApiE API with a map
 * body, while skill info and order settings use getApiA.
 */
package com.quatatec.plus.statistic.order;

import com.google.gson.Gson;
import com.quatatec.plus.statistic.contract.matchsetting.MatchSettingPresenterApi;
import com.quatatec.plus.statistic.contract.matchsetting.MatchSettingView;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.payorder.bean.OrderSetParams;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MatchSettingPresenter extends BasePresenter<MatchSettingView> implements MatchSettingPresenterApi {
    /**
     * Filled by initTimeLists with "00" to "23", and empty until then.
     */
    public ArrayList<String> hours = new ArrayList<>();
    public ArrayList<String> minutes = new ArrayList<>();

    /**
     * Builds two-digit labels. For example, i = 7 gives "0" + 7 = "07", and i = 15 gives "15". The
     * lists are never cleared, so a second call appends every value again.
     */
    public void initTimeLists() {
        String str;
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                str = "" + String.valueOf("0" + i);
            } else {
                str = String.valueOf(i);
            }
            this.hours.add(str);
        }
        for (int i2 = 0; i2 < 60; i2++) {
            if (i2 < 10) {
                str = String.valueOf("0" + i2);
            } else {
                str = String.valueOf(i2);
            }
            this.minutes.add(str);
        }
    }

    @Override // com.quatatec.plus.statistic.contract.matchsetting.MatchSettingPresenterApi
    public void notifyMatchSwitch(String str, int i) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("customerId", str);
        hashMap.put("actionType", Integer.valueOf(i));
        // MatchSwitchCallback gets the same action type, so it can report the new state without
        // reading the response.
        subscribe(HttpClientManager.getApiE().updateMatchSwitch(HttpClientManager.toRequestBody2(hashMap)), new MatchSwitchCallback(this, i));
    }

    @Override // com.quatatec.plus.statistic.contract.matchsetting.MatchSettingPresenterApi
    public void loadSkillInfo() {
        // The customer id comes from AuthSession rather than from a parameter, unlike the two
        // switch methods.
        subscribe(HttpClientManager.getApiA().getSkillInfo(AuthSession.getCustomerId()), new SkillInfoCallback(this));
    }

    @Override // com.quatatec.plus.statistic.contract.matchsetting.MatchSettingPresenterApi
    public void loadSwitchState(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customerId", str);
        subscribe(HttpClientManager.getApiE().getSwitchState(HttpClientManager.toRequestBody(hashMap)), new SwitchStateCallback(this));
    }

    @Override // com.quatatec.plus.statistic.contract.matchsetting.MatchSettingPresenterApi
    public void updateOrderSetting(OrderSettingItemView orderSettingItemView, OrderSetParams orderSetParams) {
        // OrderSetParams is serialized with Gson, and the JSON is logged before it is sent.
        String json = new Gson().toJson(orderSetParams);
        LogUtils.logDebug("requestJson " + json);
        // The item view travels with the callback, so the result is shown against the setting that
        // changed.
        subscribe(HttpClientManager.getApiA().updateOrderSetting(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json)), new OrderSettingCallback(this, orderSettingItemView));
    }
}

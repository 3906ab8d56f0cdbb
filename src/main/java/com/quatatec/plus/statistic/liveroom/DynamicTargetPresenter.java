/*
 * Claims a red packet whose sender number comes from the launching intent rather than from the
 * method argument. getRedPacketId reads the extra and caches it. receiveRedPacket then sends it
 * with the session's user and customer ids and hands the reply to ReceiveRedpInfoCallback.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract2.RedPacketReceiveContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

public class DynamicTargetPresenter extends BasePresenter<RedPacketReceiveContract.View2> implements RedPacketReceiveContract.Presenter {
    private String targetCustomerId;

    @Override
    public void receiveRedPacket(String redPacketId) {
        // The id is set only by getRedPacketId, so a call made before that, or one made when the
        // intent lacks the extra, sends nothing.
        if (TextUtils.isEmpty(this.targetCustomerId)) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sendNo", this.targetCustomerId);
        hashMap.put("uId", AuthSession.getUserId());
        hashMap.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().receiveRedPacket(HttpClientManager.toRequestBody(hashMap)), new ReceiveRedpInfoCallback(this));
    }

    @Override
    public String getRedPacketId() {
        this.targetCustomerId = this.activity.getIntent().getStringExtra("dynamic_target_customer_id");
        return this.targetCustomerId;
    }

}

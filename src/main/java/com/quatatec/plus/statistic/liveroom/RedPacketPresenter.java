/*
 * Red packet presenter for a live room. cancelSend fetches the signed-in customer's balance
 * through MyBalanceCallback. submitRedPacket posts a red packet built from session ids and caller
 * values, and SendRedPacketCallback reports the outcome to the view.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract2.RedPacketSendContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class RedPacketPresenter extends BasePresenter<RedPacketSendContract.View2>
        implements RedPacketSendContract.Presenter {

    @Override
    public void cancelSend() {
        subscribe(HttpClientManager.getApiA().getMyBalance(
                        AuthSession.getCustomerId()),
                new MyBalanceCallback(this));
    }

    @Override
    public void submitRedPacket(String roomId, String amount, String envelopeFlag, String
            userNum, String password) {
        // Both ids come from the current session rather than from the caller.
        String customerId = AuthSession.getCustomerId();
        String uid = AuthSession.getUserId();
        HashMap<String, String> values = new HashMap<>();
        values.put("roomId", roomId);
        values.put("customerId", customerId);
        values.put("uid", uid);
        values.put("envelopeAmount", amount);
        values.put("envelopeFlag", envelopeFlag);
        values.put("envelopeNum", userNum);
        // TextUtils.equals is null-safe; only flag "1" adds envelopeSign, so flag "0" sends no
        // password.
        if (TextUtils.equals("1", envelopeFlag)) {
            values.put("envelopeSign", password);
        }
        RequestBody body = HttpClientManager.toRequestBody(values);

        subscribe(HttpClientManager.getApiD().sendRedPacket(body),
                new SendRedPacketCallback(this));
    }

    /**
     * Empty body; sending goes through submitRedPacket.
     */
    @Override
    public void sendRedPacket() {

    }
}

/*
 * Sends the signed-in user's requests for extras on the dynamic feed: a red packet, the visibility
 * of an image, a list of users to greet in a city and a batch follow. Each method builds a request
 * body from AuthSession values and subscribes with a callback that routes the result to the view
 * or to a dialog. The greeting flow is chained: loadSayHiByCity's result opens a picker, and the
 * customer ids of the picked users come back into followUsers.
 */
package com.quatatec.plus.statistic.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.community.RedPacketContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.app.App;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DynamicDataPresenter extends BasePresenter<RedPacketContract.View2> implements RedPacketContract.Presenter {
    @Override
    public void requestRedPacket() {
        // Without a customer id no request is sent and the view gets no call.
        if (AuthSession.hasCustomerId()) {
            HashMap hashMap = new HashMap();
            hashMap.put("deviceNo", DeviceUtils.getFallbackDeviceId( App.getInstance()));
            hashMap.put("uid", AuthSession.getUserId());
            hashMap.put("customerId", AuthSession.getCustomerId());
            RequestBody createBody2 = HttpClientManager.toRequestBody(hashMap);
            subscribe(HttpClientManager.getLurkMeetRequest().getDynamicRedPacket(createBody2), new RedPacketCallback( this));
        }
    }

    @Override
    public void bindImage(ImageView imageView) {
        // With no customer id the image is hidden at once and no request is made; otherwise
        // ViewVisibilityCallback shows or hides it based on the response.
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            imageView.setVisibility(View.GONE);
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("customerId", (Object) AuthSession.getCustomerId());
        // The body is a JSON object holding only customerId, posted as application/json in UTF-8.
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        Logger2.info("body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getNiuMeetRequest().checkImageVisible(create), new ViewVisibilityCallback(this, imageView));
    }

    public void loadSayHiByCity(Context context, String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("cityCode", str);
        hashMap.put("customerId", AuthSession.getCustomerId());
        RequestBody createBody2 = HttpClientManager.toRequestBody(hashMap);
        subscribe(HttpClientManager.getNiuMeetRequest().getSayHiUsersByCity(createBody2), new SayHiListCallback(this, context));
    }

    public void followUsers(ArrayList<String> arrayList) {
        HashMap hashMap = new HashMap();
        hashMap.put("attendedIds", arrayList);
        subscribe(HttpClientManager.getNiuMeetRequest().batchFollow(HttpClientManager.toRequestBody2(hashMap)), new FollowCallback2(this));
    }
}

/*
 * Issues the feed requests for the dynamic home screen. Each request is built as a string map,
 * converted by HttpClientManager.toRequestBody and passed to subscribe with a callback that
 * reports to HomeContract.View2. The home feed, collected and followed lists all end in
 * showHomeData with the caller's refresh flag, so the view handles them alike. Most requests
 * attach the current customer id from AuthSession. loadAvatarRoom instead sends the given id as
 * loginCustomerId.
 */
package com.quatatec.plus.statistic.dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.quatatec.plus.statistic.community.HomeContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

import java.util.HashMap;

import okhttp3.RequestBody;

public class DynamicPresenter3 extends BasePresenter<HomeContract.View2> implements HomeContract.Presenter {
    /**
     * Matches the "20" literal sent by the paged requests below. Changing the constant alone does
     * not change what they send.
     */
    public static final int PAGE_SIZE = 20;
    public static final int SPAN_COUNT = 4;

    public void loadRoomDynamics(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "3");
        hashMap.put("customerId", AuthSession.getCustomerId());
        hashMap.put("roomId", str);
        subscribe(HttpClientManager.getApiB().r(HttpClientManager.toRequestBody(hashMap)), new PlainStringCallback(this));
    }

    @Override
    public void publishDynamic(boolean z, int i, String str, String str2, String str3, String str4, String str5, int i2) {
        String str6;
        // A refresh sends no load time.
        if (z) {
            str6 = "";
        } else {
            str6 = str;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("pageSize", "20");
        hashMap.put("page", "" + i);
        hashMap.put("deviceNo", DeviceUtils.getFallbackDeviceId(App.getInstance()));
        hashMap.put("", str2);
        // Negative values leave areaWeigh out. For example, -1 sends nothing and 0 sends "0".
        if (i2 >= 0) {
            hashMap.put("areaWeigh", String.valueOf(i2));
        }
        hashMap.put("customerId", AuthSession.getCustomerId());
        // The loadTime key is always present, even when its value is empty.
        hashMap.put("loadTime", str6);
        // TextUtils.isEmpty treats null and "" alike, so a missing topic or city is left out
        // rather than sent empty.
        if (!TextUtils.isEmpty(str4)) {
            hashMap.put("topicId", str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            hashMap.put("cityName", str5);
        }
        subscribe(HttpClientManager.getApiD().Db(HttpClientManager.toRequestBody(hashMap)), new DynamicHomeCallback(this, z));
    }

    @Override
    public void collectDynamic(boolean z, int i) {
        HashMap hashMap = new HashMap();
        hashMap.put("pageSize", "20");
        hashMap.put("page", "" + i);
        hashMap.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().pb(HttpClientManager.toRequestBody(hashMap)), new DynamicItemPageCallback(this, z));
    }

    @Override
    public void reportDynamic(String str, String str2, String str3) {
        // The three values go straight to the API call with no map body. FocusCallback calls the
        // presenter's onStart at start and showLoading with false at finish.
        subscribe(HttpClientManager.getApiF().h(str, str2, str3), new FocusCallback(this));
    }

    @Override
    public void refresh() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "1");
        // Only hot topics of type 1 are reloaded here. Feed pages come through the paged methods.
        subscribe(HttpClientManager.getApiD().E(HttpClientManager.toRequestBody(hashMap)), new HotTopicCallback(this));
    }

    @Override
    public void deleteDynamic(String str, String str2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("", str);
        subscribe(HttpClientManager.getApiD().qa(HttpClientManager.toRequestBody(hashMap)), new LogStringCallback(this));
    }

    public void loadGameShare(DynamicItemModel dynamicItemModel) {
        HashMap hashMap = new HashMap();
        hashMap.put("loginCustomerId", AuthSession.getCustomerId());
        hashMap.put("type", "2");
        // The item id is turned into text by concatenation. The model itself goes to
        // GameShareCallback2 for the view call.
        hashMap.put("", "" + dynamicItemModel.id);
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        // This logs the map's toString form, not the serialized request body.
        Logger2.info("body=" + hashMap.toString());
        subscribe(HttpClientManager.getApiD().Id(requestBody), new GameShareCallback2(this, dynamicItemModel));
    }

    @Override
    public void followUser(boolean z, int i) {
        HashMap hashMap = new HashMap();
        hashMap.put("pageSize", "20");
        hashMap.put("page", "" + i);
        hashMap.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().Eb(HttpClientManager.toRequestBody(hashMap)), new DynamicItemListCallback(this, z));
    }

    @Override
    public void likeHomeDynamic(DynamicItemModel dynamicItemModel, int i) {
        HashMap hashMap = new HashMap();
        hashMap.put("contentId", "" + dynamicItemModel.id);
        hashMap.put("customerId", AuthSession.getCustomerId());
        hashMap.put("contentType", "1");
        // The like type i is sent as text, and IgnoredStringCallback discards the success reply.
        hashMap.put("type", "" + i);
        subscribe(HttpClientManager.getApiD()._c(HttpClientManager.toRequestBody(hashMap)), new IgnoredStringCallback(this));
    }

    public void loadAvatarRoom(Context context, String str) {
        HashMap hashMap = new HashMap();
        // The given id is sent as loginCustomerId, in place of the signed-in customer's id.
        hashMap.put("loginCustomerId", str);
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        Logger2.info("body=" + hashMap.toString());
        subscribe(HttpClientManager.getApiD().Qa(requestBody), new AvatarClickCallback(this, context));
    }
}

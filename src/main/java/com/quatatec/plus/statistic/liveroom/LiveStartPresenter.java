/*
 * Presenter for the flows that start a live broadcast or schedule one for later. Each request
 * method puts the logged-in user's uid and customer id into a HashMap, adds its own fields, and
 * turns the map into a RequestBody with HttpClientManager. It then subscribes the matching getApiD
 * call to a dedicated callback, which receives this presenter. createLiveRoom alone is guarded by
 * the isSubmitting flag against repeat submits.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveStartContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;

import java.util.Calendar;
import java.util.HashMap;

import okhttp3.RequestBody;

public class LiveStartPresenter extends BasePresenter<LiveStartContract.View2> implements LiveStartContract.Presenter {
    /**
     * Set to true by createLiveRoom before its request goes out. While it is true, later
     * createLiveRoom calls return without sending.
     */
    boolean isSubmitting = false;

    @Override
    public void loadLiveCover() {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        RequestBody map = HttpClientManager.toRequestBody(params);
        //直接请求提交
        subscribe(HttpClientManager.getApiD().getLiveCover(map), new HomeRefreshCallback(this));
    }

    public void getLiveStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        RequestBody map = HttpClientManager.toRequestBody(params);
        //直接请求提交
        subscribe(HttpClientManager.getApiD().getLiveStatus(map), new LiveCoverCallback(this));
    }

    @Override
    public void startLive() {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        RequestBody map = HttpClientManager.toRequestBody(params);

        //直接请求提交
        subscribe(HttpClientManager.getApiD().startLive(map), new LiveShowStartCallback(this));
    }

    @Override
    public void createLiveRoom(String title, String type, String topic, String notify, RoomBgItemBean bean) {
        // The start-live analytics event is reported before the isSubmitting check, so it fires on
        // every call, even when the request is then skipped.
        if (activity != null) {
            UmengEventReporter.reportStartLive(activity);
        }
        if (isSubmitting) return;
        isSubmitting = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        params.put("roomTitle", title);
        params.put("liveTypeId", type);
        params.put("roomTopic", topic);
        params.put("notifyFans", notify);
        // bgId and bgType are sent only when a background bean is given. Without one, the request
        // omits both keys.
        if (bean != null) {
            params.put("bgId", String.valueOf(bean.getBgId()));
            params.put("bgType", String.valueOf(bean.getSelectType()));
        }
        RequestBody map = HttpClientManager.toRequestBody(params);
        // The type is passed to the callback as well as in the body, so the response handler gets
        // it without parsing the request.
        subscribe(HttpClientManager.getApiD().createLiveRoom(map), new LiveToStartCallback(this, type));
    }

    @Override
    public void scheduleLive(Calendar calendar, String title, String type, String topic, String timeStr) {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        params.put("roomTitle", title);
        params.put("liveTypeId", type);
        params.put("roomTopic", topic);
        params.put("startLiveTime", timeStr);
        RequestBody map = HttpClientManager.toRequestBody(params);

        //直接请求提交
        subscribe(HttpClientManager.getApiD().scheduleLive(map), new CalendarCallback(this, calendar, timeStr));
    }
}

/*
 * Handles the reply to the avatar-room request from DynamicPresenter3.loadAvatarRoom. On success
 * it opens AudienceActivity with the returned string as the room argument, then records a click
 * event whose extra data carries that same string.
 */
package com.quatatec.plus.statistic.dynamic;

import android.content.Context;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarClickCallback extends HttpCallback<String> {
    final Context context;
    final DynamicPresenter3 presenter;

    AvatarClickCallback(DynamicPresenter3 dynamicPresenter3, Context context) {
        this.presenter = dynamicPresenter3;
        this.context = context;
    }

    @Override
    protected void onSuccess(String str) {
        // The reply string is passed on as it arrives, with no check for empty content.
        AudienceActivity.start(this.context, null, str, "1", "dynamic_page");
        JSONObject jSONObject = new JSONObject();
        // A JSONException is only printed, so the tracking call below still runs.
        try {
            jSONObject.put("room_id_dynamic", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("avatar_dynamic_click", "点击动态头像", "dynamic_page", "dynamic_page", jSONObject);
    }
}

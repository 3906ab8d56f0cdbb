/*
 * Receives incoming calls from the Rong call library and passes them to RongCallKit.a with the
 * application. Before that, onReceivedCall reads the session's JSON extra: it stores the sending
 * user and can suppress that call. A "CALL_RECEIVE" string is posted on the greenrobot EventBus
 * for every received call.
 */
package com.cybetra.yami.ui.app;

import android.app.Application;
import android.text.TextUtils;

import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.ui.msg.plugins.media.callkit.RongCallKit;

import io.rong.calllib.IRongReceivedCallListener;
import io.rong.calllib.RongCallSession;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class CallReceivedListener implements IRongReceivedCallListener {

    final App app;
    final Application application;

    CallReceivedListener(App app, Application application) {
        this.app = app;
        this.application = application;
    }

    @Override
    public void onCheckPermission(RongCallSession rongCallSession) {
        RongCallKit.a(application, rongCallSession, true);
    }

    @Override
    public void onReceivedCall(RongCallSession rongCallSession) {
        boolean isShow = true;
        // If "type" is missing, getString throws before sendUser is read. The call is then still
        // shown, but no user is saved.
        String extra = rongCallSession.getExtra();

        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject object = new JSONObject(extra);
                // Only a type of "voiceActorMatch" turns showing off. An empty or absent extra
                // leaves isShow true.
                isShow = !"voiceActorMatch".equals(object.getString("type"));
                ImMessageSender.saveUser(GsonUtils.fromJson(object.getJSONObject("sendUser").toString(), UserEntity.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (isShow) {
            RongCallKit.a(application, rongCallSession, true);
        }
        // Posted whether or not the call was shown or the JSON parsed.
        EventBus.getDefault().post("CALL_RECEIVE");
    }
}

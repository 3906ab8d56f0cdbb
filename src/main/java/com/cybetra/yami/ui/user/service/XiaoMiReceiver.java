/*
 * Handles Xiaomi push clicks by reading content, then m_content, then n_extras, then linkUrl, and
 * opening that link through LinkJumper. Command results and arrivals go straight to the base
 * receiver.
 */
package com.cybetra.yami.ui.user.service;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import io.rong.push.platform.mi.MiMessageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaoMiReceiver extends MiMessageReceiver {
    private void openLink(Context context, String linkUrl) {
        LinkJumper.openLink(context,linkUrl);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // A null message skips parsing and only refreshes before the base handling.
        if (message != null) {
            String content = message.getContent();
            try {
                JSONObject m_content = new JSONObject(content).getJSONObject("m_content");
                if (m_content != null) {
                    JSONObject n_extras = m_content.getJSONObject("n_extras");
                    if (n_extras != null) {
                        String linkUrl = n_extras.getString("linkUrl");
                        openLink(context, linkUrl);
                        // When a link is found the method returns here, so neither the refresh nor
                        // the base click handling runs.
                        return;
                    }
                }
            } catch (JSONException e) {
                // Bad JSON or any missing key opens an empty link, which LinkJumper turns into
                // bringing the app forward; control then falls through to the refresh and the base
                // handling.
                LinkJumper.openLink(context, "");
            }
        }
        UserViewUtils.refresh();
        super.onNotificationMessageClicked(context, message);
    }
}

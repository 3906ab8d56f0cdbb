/*
 * Handles the intent of a push click, works out what the click should open, and then finishes. A
 * rong-scheme URI flagged isFromPush has its options extra forwarded as a click broadcast built by
 * parseMessage. Otherwise the link is taken from the JMessageExtra extra or from the intent data
 * parsed as JSON, by reading n_extras and then linkUrl, and is handed to LinkJumper.openLink.
 * onCreate runs this handling and then refreshes the user view.
 */
package com.cybetra.yami.ui.user.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.common.RLog;
import io.rong.push.notification.PushNotificationMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class PushDispatchActivity extends AppCompatActivity {
    /**
     * Turns the rc JSON of a push into a PushNotificationMessage, or returns null when the text is
     * not valid JSON; missing fields become empty strings through optString.
     */
    public static PushNotificationMessage parseMessage(String appData) {
        try {
            JSONObject jsonObject = new JSONObject(appData);
            PushNotificationMessage notificationMessage = new PushNotificationMessage();
            String string = jsonObject.optString("conversationType");
            // A missing or non-numeric conversationType leaves type at 0; for example "1" gives
            // setValue(1).
            int type = 0;
            if (!TextUtils.isEmpty(string)) {
                try {
                    type = Integer.parseInt(string);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            RongPushClient.ConversationType conversationType = RongPushClient.ConversationType.setValue(type);
            notificationMessage.setConversationType(conversationType);
            // Only private conversations get a target id, which is taken from fromUserId.
            if (conversationType.equals(RongPushClient.ConversationType.PRIVATE)) {
                notificationMessage.setTargetId(jsonObject.optString("fromUserId"));
            }
            // tId fills both the sender id and, further down, the to id.
            notificationMessage.setSenderId(jsonObject.optString("tId"));
            notificationMessage.setPushData(jsonObject.optString("appData"));
            notificationMessage.setPushFlag("true");
            // FROM_ADMIN is used when sourceType is absent; otherwise the number is an ordinal
            // into PushSourceType, so "0" picks its first constant.
            PushNotificationMessage.PushSourceType sourceType = PushNotificationMessage.PushSourceType.FROM_ADMIN;

            String toId = jsonObject.optString("tId");
            String string2 = jsonObject.optString("sourceType");
            if (!TextUtils.isEmpty(string2)) {
                sourceType = PushNotificationMessage.PushSourceType.values()[Integer.parseInt(string2)];
            }

            notificationMessage.setToId(toId);
            notificationMessage.setSourceType(sourceType);
            notificationMessage.setPushId(jsonObject.optString("id"));
            return notificationMessage;
        } catch (JSONException e) {
            RLog.e("PushUtils", e.getMessage());
        }

        return null;
    }

    /**
     * Tries the sources in order: the rong-scheme options extra, then JMessageExtra, then the
     * intent data. The first branch returns as soon as it has sent its broadcast.
     */
    private void handleLaunchIntent(Intent intent,Context context) {

        LogUtils.log("JIGUANG-Example PushDispatchActivity");

        if (intent.getData() != null && intent.getData().getScheme() != null) {

            if (intent.getData().getScheme().equals("rong") && intent.getData().getQueryParameter("isFromPush") != null
                    && "true".equals(intent.getData().getQueryParameter("isFromPush"))) {

                // Reads options from getIntent(), the same intent that onCreate passes in.
                String str = getIntent().getStringExtra("options");
                LogUtils.log("options:" + str);
                // Any failure here, including missing or malformed options, is printed and control
                // falls through to the extras checks.
                try {
                    JSONObject objStr = new JSONObject(str);
                    if (objStr.has("rc")) {
                        // The rc payload is forwarded as a Huawei click broadcast, and then the
                        // activity closes.
                        sendPushBroadcast(context, PushType.HUAWEI, objStr.getString("rc"));
                        finish();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //处理离线推送的跳转逻辑
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {

                String rcmsg = bundle.getString("JMessageExtra");

                // With no JMessageExtra, the intent data string itself is parsed as JSON; for
                // example data whose n_extras is {"linkUrl":"x"} opens x.
                if (TextUtils.isEmpty(rcmsg)) {
                    if (intent.getData() != null) {
                        String sData = intent.getData().toString();
                        if (!TextUtils.isEmpty(sData)) {
                            try {
                                JSONObject jSONObject = new JSONObject(sData);
                                String n_extras = jSONObject.optString("n_extras");
                                if (!TextUtils.isEmpty(n_extras)) {
                                    JSONObject jsonObject = new JSONObject(n_extras);
                                    String linkUrl = jsonObject.getString("linkUrl");
                                    LinkJumper.openLink(context,linkUrl);
                                }
                            } catch (JSONException ignored) {
                            }
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    try {
                        JSONObject jSONObject = new JSONObject(rcmsg);
                        // Here n_extras is required: getString throws when it is absent, and the
                        // exception is printed without opening anything.
                        String n_extras = jSONObject.getString("n_extras");
                        if (!TextUtils.isEmpty(n_extras)) {
                            JSONObject jsonObject = new JSONObject(n_extras);
                            String linkUrl = jsonObject.getString("linkUrl");
                            LinkJumper.openLink(context,linkUrl);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        } else {
            // Without extras only the intent data is tried, by the same n_extras and linkUrl path.
            if (intent.getData() != null) {
                String sData = intent.getData().toString();
                if (!TextUtils.isEmpty(sData)) {
                    try {
                        JSONObject jSONObject = new JSONObject(sData);
                        String n_extras = jSONObject.optString("n_extras");
                        if (!TextUtils.isEmpty(n_extras)) {
                            JSONObject jsonObject = new JSONObject(n_extras);
                            String linkUrl = jsonObject.getString("linkUrl");
                            LinkJumper.openLink(context,linkUrl);
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }
        }

        // Every path except the early return reaches this line, so the activity closes even when
        // no link was found.
        finish();


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception from the launch handling skips the refresh and is logged with a fixed
        // message; the early return after a broadcast still lets the refresh run.
        try {
           handleLaunchIntent(getIntent(),this);
           UserViewUtils.refresh();
        }catch (Exception e){
            LogUtils.error("errrr");
        }

    }

    /**
     * Sends the parsed message as a MESSAGE_CLICKED broadcast limited to this app's own package,
     * with the push type's name alongside; nothing is sent when parseMessage returns null.
     */
    public void sendPushBroadcast(final Context context, final PushType pushType, final String data) {
        final PushNotificationMessage notificationMessage = parseMessage(data);

        LogUtils.log("notificationMessage: " + notificationMessage);

        if (notificationMessage != null) {
            Intent intent = new Intent();
            intent.setAction("io.rong.push.intent.MESSAGE_CLICKED");
            intent.putExtra("pushType", pushType.getName());
            intent.putExtra("message", notificationMessage);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }

    }
}

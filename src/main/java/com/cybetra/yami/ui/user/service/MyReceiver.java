/*
 * Listens for JPush broadcasts and logs each one by its action; only a notification-opened
 * broadcast leads to any work. For that action the EXTRA field of the extras is parsed as JSON,
 * its linkUrl is handed to LinkJumper.openLink, and the user view is refreshed. Registration,
 * custom messages, notification arrivals, rich-push callbacks, connection changes and unknown
 * actions are only logged.
 */
package com.cybetra.yami.ui.user.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver{
    private static final String TAG = "JIGUANG-Example";


    @Override
    public void onReceive(Context context, Intent intent) {
        // An exception thrown while reading extras or dispatching is caught and logged here, so it
        // does not leave onReceive.
        try{
            Bundle bundle = intent.getExtras();
            // The extras are dumped before the action is checked, so every broadcast is logged in
            // full.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + extrasToString(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");

                handleNotificationOpened(intent,context);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the broadcast carries no connection flag.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        }catch (Exception e){
            Logger.e(TAG, "[MyReceiver] onReceive error: " + e);
            e.printStackTrace();
        }

    }



    // 打印所有的 intent extra 数据
    private static String extrasToString(Bundle bundle) {
        // Builds one line per extra, reading the notification id as an int and the connection flag
        // as a boolean. The EXTRA JSON is expanded to one line per key, so {"linkUrl":"a","t":"1"}
        // gives two lines, the first being key:cn.jpush.android.EXTRA, value: [linkUrl - a].
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    // An empty EXTRA adds no line; continue moves to the next key.
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed EXTRA JSON adds no lines, and the loop carries on with the other
                    // keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }
            } else {
                // Any other key is read with the generic Bundle.get and printed through string
                // concatenation.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }


    /**
     * Without extras this only refreshes, and an empty EXTRA returns before the refresh. A missing
     * linkUrl key throws a JSONException, which is printed without opening anything, and the
     * refresh still runs.
     */
    private void handleNotificationOpened(Intent intent,Context context) {
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            if (bundle == null){
                return;
            }

            String extras = bundle.getString("cn.jpush.android.EXTRA");
            if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                return;
            }
            try {
                JSONObject jSONObject = new JSONObject(extras);
                String linkUrl = jSONObject.getString("linkUrl");
                if (!TextUtils.isEmpty(linkUrl)) {
                    LinkJumper.openLink(context,linkUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        UserViewUtils.refresh();

    }

}

/*
 * Handles a tap on a push notification. It reads the message JSON from the intent, opens the
 * linkUrl carried inside n_extras, closes itself and reports the open to JPush. The data URI
 * string is preferred, with the "JMessageExtra" extra as the fallback. With neither source
 * present, the activity just finishes.
 */
package com.cybetra.yami.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.cybetra.yami.ui.user.service.ItemClickListener2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激光推送 通知栏推送
 */
public class OpenClickActivity extends AppCompatActivity {
    private static final String TAG = "OpenClickActivity";
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_ROM_TYPE = "rom_type";
    private static final String KEY_N_TITLE = "n_title";
    private static final String KEY_N_CONTENT = "n_content";
    private static final String KEY_N_EXTRAS = "n_extras";

    private void handleNotificationClick() {
        Log.e("zhs", "用户点击打开了通知");

        String content = null;
        if(getIntent().getData() != null) {
            content = (getIntent().getData().toString());
        }
        if(TextUtils.isEmpty(content) && getIntent().getExtras() != null) {
            content = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.e("zhs", "msg content is " + content);
        if(TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        try {
            JSONObject jobj = new JSONObject(content);
            String msgId = jobj.optString(KEY_MSG_ID);
            // optInt gives 0 when rom_type is missing, and the value is narrowed to the byte that
            // the report call takes.
            byte romType = (byte)jobj.optInt(KEY_ROM_TYPE);
            String nTitile = jobj.optString(KEY_N_TITLE);
            String nContent = jobj.optString(KEY_N_CONTENT);
            String nExtras = jobj.optString(KEY_N_EXTRAS);
            // A missing or empty n_extras skips navigation, but the activity still finishes and
            // reports the open.
            if(!TextUtils.isEmpty(nExtras)) {
                JSONObject json = new JSONObject(nExtras);
                String linkUrl = json.optString("linkUrl");
                //跳转链接处理
                Log.e("zhs", "msg content is linkUrl " + linkUrl);
                ItemClickListener2.openLink(OpenClickActivity.this,linkUrl);
            }
            // finish only schedules the close, so the report on the next line still runs.
            finish();
            JPushInterface.reportNotificationOpened(this, msgId, romType);
        } catch (JSONException e) {
            // JSON that does not parse ends the activity without any report.
            Log.w(TAG, "parse notification error");
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleNotificationClick();
    }


    private String romTypeToChannel(byte romType) {
        switch (romType) {
            case 1:
                return "xiaomi";
            case 2:
                return "huawei";
            case 3:
                return "meizu";
            case 4:
                return "oppo";
            case 5:
                return "vivo";
            case 6:
                return "asus";
            case 8:
                return "fcm";
            default:
                return "jpush";
        }
    }
}

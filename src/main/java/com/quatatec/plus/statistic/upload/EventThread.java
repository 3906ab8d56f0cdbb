/*
 * Owns the background thread that runs uploads. enqueue starts the thread on first use, attaches
 * an UploadHandler to its looper, and posts a message whose what is the upload flag and whose obj
 * is the URL. mergeParams is the helper the handler uses to fold callback parameters into each
 * event's extra map.
 */
package com.quatatec.plus.statistic.upload;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.quatatec.plus.statistic.log.Logger2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventThread extends HandlerThread {

    public Handler handler;

    public EventThread(String name) {
        super(name);
    }

    public final void enqueue(String uploadUrl, int flag, int delayMillis) {
        if (TextUtils.isEmpty(uploadUrl)) return;

        // Synchronizing on the thread keeps concurrent callers from creating two handlers;
        // getLooper waits until a started HandlerThread has prepared its looper.
        synchronized (this) {
            if (!isAlive()) start();
            if (handler == null && getLooper() != null) {
                handler = new UploadHandler(this, getLooper());
            }
        }
        if (handler == null) return;

        Message msg = Message.obtain();
        msg.what = flag;
        msg.obj = uploadUrl;

        if (delayMillis <= 0) {
            handler.sendMessage(msg);
        } else {
            handler.sendMessageDelayed(msg, delayMillis);
        }
    }

    public static JSONObject mergeParams(HashMap<String, Object> extraMap, JSONObject extra) {
        // A null map is replaced by an empty one, so callers always get an object back.
        extra = extra == null ? new JSONObject() : extra;

        if (extraMap != null && extraMap.size() > 0) {
            try {
                for (String key : extraMap.keySet()) {
                    if (TextUtils.isEmpty(key)) continue;
                    try {
                        // Keys already present in the event win, so a callback value never
                        // overwrites data recorded with the event.
                        if (!extra.has(key)) extra.put(key, extraMap.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                Logger2.error(e.toString());
            }

        }
        return extra;
    }
}

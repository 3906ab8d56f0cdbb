/*
 * Static helpers that relay a string onto the app event bus under a fixed tag, return a fixed id
 * string, report free bytes on the data partition, and hand out one shared instance.
 */
package com.zenbevio.unitymessage;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.quatatec.lib_component_common.util.EventBusHelper;

public class UnityMessage {

    private static UnityMessage unityMessage;

    /**
     * 接收 Unity 上报的消息并通过事件分发
     */
    public static void PlatformReceiveUnityMsg(final String message) {
        String TAG = "EVENT_UNITY_MESSAGE";
        // Null or empty messages are dropped, so subscribers never receive an empty payload.
        if (!TextUtils.isEmpty(message)) {
            EventBusHelper.post(TAG, message);
        }
    }

    /**
     * 获取 buglyAppId
     *
     * @return String
     */
    public static String GetBuglyAppID() {
        return "YOUR_BUGLY_APP_ID";
    }

    // 数据目录可用空间（字节），出错时返回 0
    public static long GetFreeDiskSpace() {
        try {
            // Any failure yields 0, so callers cannot tell an error from a full disk.
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            return fs.getAvailableBytes();
        } catch (Throwable tr) {
            return 0;
        }
    }

    /**
     * 获取单例
     */
    public static UnityMessage newInstance() {
        // Created on the first call and reused afterwards.
        if (unityMessage == null) {
            unityMessage = new UnityMessage();
        }
        return unityMessage;
    }

    public static void sendMessage() {
        unityMessage.setMessage();
    }

    private void setMessage() {
        sendMessage();
    }

}

// Stand-in for the Shuzilm device-id SDK (cn.shuzilm, not served; its service cannot be reached here): no id is issued, so queries answer an empty one.
package cn.shuzilm.core;

import android.content.Context;

public class Main {
    public static void init(Context context, String key) {
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        if (listener != null) {
            listener.handler("");
        }
    }
}

// Stand-in for the ShanYan one-tap carrier login SDK (com.chuanglan.shanyan_sdk, not served; the carriers cannot be reached here): its logger under the renamed name o.
package com.chuanglan.shanyan_sdk.utils;

import android.util.Log;

public class o {
    public static void a(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }
}

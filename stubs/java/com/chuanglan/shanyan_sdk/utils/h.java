// Stand-in for the ShanYan one-tap carrier login SDK (com.chuanglan.shanyan_sdk, not served; the carriers cannot be reached here): its task and precondition helpers under the renamed name h.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class h {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the task on the main thread. */
    public static void a(Runnable task) {
        MAIN.post(task);
    }

    /** Whether there is a context to work with. */
    public static boolean a(Context context) {
        return context != null;
    }

    /** Logs the permissions of the list that are not granted. */
    public static void a(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.w("ShanYan", "permission not granted: " + permission);
            }
        }
    }
}

/*
 * Places and installs the update package. dir uses the app's external files folder "update", falls
 * back to an internal one, and creates the folder if needed. getApkPath and getTempPath name the
 * finished and in-progress files in that folder. install hands a file to the system installer.
 */
package com.cybetra.yami.common.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Where the update package goes and how it is installed.
 */
public class UpdateUtils {

    private static File dir(Context context) {
        File dir = context.getExternalFilesDir("update");
        // getExternalFilesDir returns null when shared storage is unavailable, which is why the
        // internal files folder is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "update");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The finished package.
     */
    public static String getApkPath(Context context) {
        return new File(dir(context), "update.apk").getAbsolutePath();
    }

    public static File getApkFile(Context context) {
        return new File(getApkPath(context));
    }

    /**
     * The package while it downloads.
     */
    public static String getTempPath(Context context) {
        return new File(dir(context), "update.apk.tmp").getAbsolutePath();
    }

    /**
     * Opens the system installer for the package.
     */
    public static void install(Context context, File file, boolean force) {
        // A null or missing file returns without any effect.
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updatefileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void log(String msg) {
        Log.d("update", msg);
    }
}

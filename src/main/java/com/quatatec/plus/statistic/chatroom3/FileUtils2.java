package com.quatatec.plus.statistic.chatroom3;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.cybetra.yami.ui.app.App;

import java.io.File;

/**
 * Where the app keeps downloaded audio and pictures, and the file behind a picked content uri.
 */
public class FileUtils2 {

    /** The audio cache folder, without a trailing separator. */
    public static String getAudioCacheDir() {
        return dir("audio");
    }

    /** The picture folder, without a trailing separator. */
    public static String getImageDir() {
        return dir("image");
    }

    private static String dir(String name) {
        File base = App.getInstance().getExternalCacheDir();
        if (base == null) {
            base = App.getInstance().getCacheDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** The file path of a file or media content uri, or null when it has none. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (IllegalArgumentException ignored) {
            // the provider has no file column
        }
        return null;
    }
}

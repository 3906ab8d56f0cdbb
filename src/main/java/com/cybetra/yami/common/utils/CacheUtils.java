/*
 * Finds the app's cache directory, reports its size as readable text, and clears it. The directory
 * is internal only when external storage is unmounted and removable; otherwise it is the external
 * cache. Clearing first empties Glide's disk cache, then deletes every other top-level entry.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;

import java.io.File;

/**
 * 类描述：缓存工具类
 */
public class CacheUtils {
    public static String formatFileSize(File f) {
        // A length of -1 marks a size that could not be read, shown as an empty string.
        long size = com.blankj.utilcode.util.FileUtils.getLength(f);
        if (size == -1)
            return "";
        return formatSize(size);
    }

    public static String getCacheSizeString(Context context) {
        File cacheDir = getCacheDirectory(context);
        return formatFileSize(cacheDir);
    }

    public static File getCacheDirectory(Context context) {
        File appCacheDir = null;
        // Both conditions must hold to fall back to internal storage; in every other case the
        // external cache directory is used, which can be null.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            appCacheDir = context.getCacheDir();
            return appCacheDir;
        } else {
            appCacheDir = context.getExternalCacheDir();

        }
        return appCacheDir;
    }

    @SuppressLint("DefaultLocale")
    private static String formatSize(long size) {
        // Each unit is 1024 times the one below, with one decimal: 1536 bytes gives "1.5KB" and
        // 3145728 gives "3.0MB".
        if (size < 0) {
            return "shouldn't be less than zero!";
        } else if (size < 1024) {
            return String.format("%.1fB", (double) size);
        } else if (size < 1048576) {
            return String.format("%.1fKB", (double) size / 1024);
        } else if (size < 1073741824) {
            return String.format("%.1fMB", (double) size / 1048576);
        } else {
            return String.format("%.1fGB", (double) size / 1073741824);
        }
    }

    public static void clearCache(Context context) {
        File cacheDir = getCacheDirectory(context);
        if (null != cacheDir) {
            // Glide requires clearDiskCache to run off the main thread, so this method must be
            // called from a background thread.
            Glide.get(context).clearDiskCache();
            // Entries named "Glide" are skipped because Glide's own cache was just cleared above.
            File[] files = cacheDir.listFiles((dir, name) -> !TextUtils.equals(name, "Glide"));
            for (File file : files) {
                // Plain files are deleted directly; directories go through FileUtils.delete so
                // their contents are removed too.
                if (file.isFile()) {
                    file.delete();
                } else {
                    com.blankj.utilcode.util.FileUtils.delete(file);
                }
            }
        }
    }
}

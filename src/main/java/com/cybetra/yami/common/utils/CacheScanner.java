package com.cybetra.yami.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Small file cache in the app's cache folder: text values kept under a key, each with a lifetime
 * in seconds, plus the in-memory map of recent orders (order id to the other side's id) that the
 * chat pages look up.
 */
public class CacheScanner {

    private static volatile CacheScanner instance;

    private final CacheStats stats;
    private final HashMap<String, String> orderMap = new HashMap<>();

    /**
     * Size and file count of the cache folder, counted in the background by CacheSizeTask.
     */
    public static class CacheStats {
        final File directory;
        final AtomicInteger totalSize = new AtomicInteger();
        final AtomicInteger fileCount = new AtomicInteger();
        final Map<File, Long> lastModifiedMap = new ConcurrentHashMap<>();

        CacheStats(File directory) {
            this.directory = directory;
        }

        int getInitCacheSize(File file) {
            return (int) file.length();
        }
    }

    private CacheScanner(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "CacheScanner");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        stats = new CacheStats(dir);
        new Thread(new CacheSizeTask(stats), "cache-size").start();
    }

    public static CacheScanner getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheScanner.class) {
                if (instance == null) {
                    instance = new CacheScanner(context);
                }
            }
        }
        return instance;
    }

    public static CacheScanner from(Context context) {
        return getInstance(context);
    }

    private File fileOf(String key) {
        return new File(stats.directory, String.valueOf(key.hashCode()));
    }

    /**
     * Keeps value under key for the given number of seconds.
     */
    public void save(String key, String value, int seconds) {
        long expiry = System.currentTimeMillis() + seconds * 1000L;
        File file = fileOf(key);
        long oldLength = file.exists() ? file.length() : -1;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write((expiry + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return;
        }
        if (oldLength < 0) {
            stats.fileCount.incrementAndGet();
        }
        stats.totalSize.addAndGet((int) (file.length() - Math.max(oldLength, 0)));
        stats.lastModifiedMap.put(file, file.lastModified());
    }

    /**
     * The value kept under key, or null when there is none or its lifetime is over.
     */
    public String getValue(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int newline = text.indexOf('\n');
            long expiry = Long.parseLong(text.substring(0, newline));
            if (System.currentTimeMillis() > expiry) {
                file.delete();
                stats.lastModifiedMap.remove(file);
                return null;
            }
            return text.substring(newline + 1);
        } catch (Exception e) {
            return null;
        }
    }

    public String getCacheValue(String key) {
        return getValue(key);
    }

    public String getOrderName(String key) {
        return getValue(key);
    }

    /**
     * Recent orders: order id to the other side's id.
     */
    public HashMap<String, String> getOrderMap() {
        return orderMap;
    }

    public HashMap<String, String> getMap() {
        return orderMap;
    }

    public HashMap<String, String> getCacheMap() {
        return orderMap;
    }
}

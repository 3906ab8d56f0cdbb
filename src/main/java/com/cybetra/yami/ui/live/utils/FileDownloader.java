/*
 * Process-wide download entry point. One shared OkHttpClient issues asynchronous GET requests, and
 * FileDownloadCallback writes each response to disk and reports through the DownloadListener.
 */
package com.cybetra.yami.ui.live.utils;

import android.text.TextUtils;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FileDownloader {
    private static FileDownloader instance;

    private final OkHttpClient httpClient = new OkHttpClient();

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void download(String url, String directory, String fileName, final DownloadListener listener) {
        // URLs that are empty or don't start with "http" (https passes) are dropped, and the
        // listener then gets no callback at all.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        final Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new FileDownloadCallback(this, listener, directory, fileName));
    }

    public interface DownloadListener {
        void onSuccess(File file);

        void onError(Exception e);

        void onProgress(int progress);
    }


}

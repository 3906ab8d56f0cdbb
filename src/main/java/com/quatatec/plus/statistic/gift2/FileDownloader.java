/*
 * Process-wide singleton that downloads a URL into a file. It enqueues one OkHttp call per request
 * on a shared client, and DownloadCallback reports progress, success or failure through
 * DownloadListener on OkHttp's worker thread.
 */
package com.quatatec.plus.statistic.gift2;

import android.text.TextUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FileDownloader {
    private static FileDownloader instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Only the most recently started call is kept, so cancel stops just that one.
     */
    private Call call;

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void cancel() {
        if (null != call) {
            call.cancel();
        }
    }


    public void download(final String url, final String directory, final String fileName, final DownloadListener listener) {
        // A rejected URL returns silently, and the listener is never called.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }

        final Request request = new Request.Builder().url(url).build();
        call = client.newCall(request);
        call.enqueue(new DownloadCallback(this, listener, directory, fileName));
    }

    /**
     * 下载进度监听
     */
    public interface DownloadListener {
        void onProgress(int progress);

        void onSuccess(File file);

        void onFailure(Exception e);
    }
}

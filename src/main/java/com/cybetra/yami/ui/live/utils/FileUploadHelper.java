/*
 * Uploads one local file with an HTTP PUT of its raw bytes as application/octet-stream and reports
 * the outcome through UploadListener. The call is enqueued, so upload returns at once and the
 * listener runs later on an OkHttp worker thread, not the main thread.
 */
package com.cybetra.yami.ui.live.utils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts a local file to a signed upload url and tells the listener how it went (on OkHttp's thread).
 */
public class FileUploadHelper {
    /**
     * Each helper builds its own client rather than sharing one.
     */
    private final OkHttpClient httpClient = new OkHttpClient();

    public void upload(String url, final String localPath, final UploadListener listener) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), new File(localPath));
        Request request = new Request.Builder().url(url).put(body).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures pass only the exception's message, which may be null.
                listener.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing first frees the connection; isSuccessful and message come from the
                // status line, so they still read correctly afterwards.
                response.close();
                if (response.isSuccessful()) {
                    listener.onSuccess(localPath);
                } else {
                    listener.onFailure(response.message());
                }
            }
        });
    }

    public interface UploadListener {
        void onFailure(String msg);

        void onSuccess(String path);
    }
}

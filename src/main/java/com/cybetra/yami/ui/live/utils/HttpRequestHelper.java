/*
 * Each helper owns one OkHttp client whose logging interceptor, at BODY level, writes through an
 * HttpLogger that is given this helper. request only enqueues the call, with an
 * ApiResponseCallback that also gets this helper and the listener, so results come back later
 * rather than from request itself.
 */
package com.cybetra.yami.ui.live.utils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Plain OkHttp requests whose logged reply body is handed to a {@link ResponseListener}.
 */
public class HttpRequestHelper {
    private final OkHttpClient client;

    public HttpRequestHelper() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLogger(this));
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        client = new OkHttpClient.Builder().addInterceptor(logger).build();
    }

    public void request(Request request, ResponseListener listener) {
        client.newCall(request).enqueue(new ApiResponseCallback(this, listener));
    }

    public interface ResponseListener {
        void onSuccess(String body);

        void onFailure(String message);
    }
}

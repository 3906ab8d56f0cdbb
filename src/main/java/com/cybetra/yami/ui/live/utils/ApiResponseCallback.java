/*
 * Adapts an OkHttp callback to the HttpRequestHelper listener. A response with a successful status
 * has its whole body read as text and passed to onSuccess. Transport errors and unsuccessful
 * statuses both go to onFailure.
 */
package com.cybetra.yami.ui.live.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApiResponseCallback implements Callback {
    final HttpRequestHelper outer;

    final HttpRequestHelper.ResponseListener listener;

    ApiResponseCallback(final HttpRequestHelper $owner, final HttpRequestHelper.ResponseListener $listener) {
        this.outer = $owner;
        this.listener = $listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure("");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // The whole body is read into memory as one string, and OkHttp lets a body be consumed
            // only once.
            String body =  response.body().string();
            listener.onSuccess(body);
        } else {
            listener.onFailure("");
        }
    }
}

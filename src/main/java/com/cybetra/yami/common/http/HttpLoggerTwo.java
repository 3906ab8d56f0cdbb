/*
 * Forwards each message the OkHttp logging interceptor gives it to Logger at debug level under the
 * tag http.
 */
package com.cybetra.yami.common.http;

import com.orhanobut.logger.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

class HttpLoggerTwo implements HttpLoggingInterceptor.Logger {
    final HttpClientManager client;

    HttpLoggerTwo(HttpClientManager client) {
        this.client = client;
    }

    @Override
    public void log(String message) {
        Logger.t("http").d(message);
    }
}

/*
 * Routes OkHttp logging-interceptor output to the Logger library under the "http" tag, one debug
 * entry per message.
 */
package com.cybetra.yami.ui.live.utils;

import com.orhanobut.logger.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

class HttpLogger implements HttpLoggingInterceptor.Logger {
    final HttpRequestHelper outer;

    HttpLogger(final HttpRequestHelper $owner) {
        this.outer = $owner;
    }

    @Override
    public void log(String message) {
        Logger.t("http").d(message);
    }
}

package com.quatatec.plus.statistic.http;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient that the api clients share.
 */
public class HttpClientFactory {

    private static final HttpClientFactory INSTANCE = new HttpClientFactory();

    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static HttpClientFactory getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}

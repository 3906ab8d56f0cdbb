/*
 * Base for HTTP API clients. The constructor builds a Retrofit instance on the given base URL,
 * using the OkHttp client from HttpClientFactory, Gson for JSON and RxJava call adapters.
 * Subclasses read the protected retrofit field to create their service interfaces.
 */
package com.quatatec.plus.statistic.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.quatatec.plus.statistic.http.HttpClientFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiClient {

    protected Retrofit retrofit;

    private String baseUrl;

    public BaseApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Runs inside the constructor, after baseUrl is set; Retrofit's builder throws if the URL
        // is null or not a valid HTTP URL.
        initRetrofit();
    }

    private void initRetrofit() {
        // Date fields are read and written in a 24-hour pattern with no zone and no milliseconds.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(HttpClientFactory.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

}

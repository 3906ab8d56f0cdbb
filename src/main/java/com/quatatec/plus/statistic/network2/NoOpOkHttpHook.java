/*
 * Implements OkHttpHook by returning each request and response unchanged. OkHttpHook.DEFAULT_HOOK
 * holds one instance of it.
 */
package com.quatatec.plus.statistic.network2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class NoOpOkHttpHook implements OkHttpHook {
  @Override
  public Request interceptRequest(Interceptor.Chain chain, Request request) {
    return request;
  }

  @Override
  public Response interceptResponse(String source, Interceptor.Chain chain, Response response) {
    return response;
  }
}

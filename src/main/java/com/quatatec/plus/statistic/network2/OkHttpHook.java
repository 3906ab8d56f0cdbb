package com.quatatec.plus.statistic.network2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets a caller inspect or replace the request before it is sent, and the response before it is
 * returned.
 */
public interface OkHttpHook {
  /**
   * Intercept the {@link Request} before being make.
   *
   * @param chain the OkHttp chain.
   * @param request the intercepted {@link Request}.
   * @return the intercepted {@link Request}.
   */
  Request interceptRequest(Interceptor.Chain chain, Request request);

  /**
   * Intercept the {@link Response} before being return.
   *
   * @param source the hook source.
   * @param chain the OkHttp chain.
   * @param response the intercepted {@link Response}.
   * @return the intercepted {@link Response}.
   */
  Response interceptResponse(String source, Interceptor.Chain chain, Response response);

  /**
   * Shared default hook. It keeps no state and returns its inputs, so one instance can serve every
   * caller.
   */
  OkHttpHook DEFAULT_HOOK = new NoOpOkHttpHook();
}

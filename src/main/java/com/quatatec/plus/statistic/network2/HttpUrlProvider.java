package com.quatatec.plus.statistic.network2;

import okhttp3.HttpUrl;

/**
 * Gives callers an OkHttp HttpUrl without tying them to how or when it is built.
 */
public interface HttpUrlProvider {
  /**
   * Returns the {@link HttpUrl}.
   */
  HttpUrl getUrl();
}

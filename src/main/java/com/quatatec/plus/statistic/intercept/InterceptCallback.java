package com.quatatec.plus.statistic.intercept;

/**
 * Whether a message may be sent.
 */
public interface InterceptCallback {
    void onPass();

    void onIntercept();
}

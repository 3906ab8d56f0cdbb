package com.quatatec.plus.statistic.callback;

/**
 * Result of a retried request.
 */
public interface ResultCallback {
    void onSuccess();

    void onFailure();
}

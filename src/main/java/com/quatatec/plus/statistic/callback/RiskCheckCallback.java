package com.quatatec.plus.statistic.callback;

/**
 * Result of a picture risk check.
 */
public interface RiskCheckCallback {
    void onPass();

    void onFail();
}

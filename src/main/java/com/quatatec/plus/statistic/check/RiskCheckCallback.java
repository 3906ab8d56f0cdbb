package com.quatatec.plus.statistic.check;

/**
 * Result of a message risk check.
 */
public interface RiskCheckCallback {
    void onPass();

    void onReject();
}

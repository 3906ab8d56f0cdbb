package com.quatatec.plus.statistic.riskcheck;

/**
 * Result of a picture check: failed or refused.
 */
public interface CheckImageCallback {
    void onFailure();

    void onRefused();
}

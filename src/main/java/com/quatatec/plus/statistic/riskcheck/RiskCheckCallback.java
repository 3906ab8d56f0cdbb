package com.quatatec.plus.statistic.riskcheck;

/**
 * Result of a message risk check.
 */
public interface RiskCheckCallback {
    void onAllow();

    void onBlock();
}

package com.quatatec.plus.statistic.callback3;

/**
 * Three picker values changed together.
 */
public interface IntTripleCallback {
    void onValuesChanged(int first, int second, int third);
}

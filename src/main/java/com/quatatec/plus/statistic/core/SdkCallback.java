package com.quatatec.plus.statistic.core;

/**
 * Receives the results of the one-tap login SDK.
 */
public interface SdkCallback {
}

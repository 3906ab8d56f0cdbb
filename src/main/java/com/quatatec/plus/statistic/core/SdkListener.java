package com.quatatec.plus.statistic.core;

/**
 * Listens to one module of the one-tap login SDK.
 */
public interface SdkListener {
}

package com.quatatec.plus.statistic.contract;

/**
 * Listens to the home robot view's point finding.
 */
public interface FindPointListener {
}

/*
 * Single-method callback run with no arguments when a click happens.
 */
package com.quatatec.plus.statistic.listener;

public interface ClickAction {
    /**
     * 回调
     */
    void onClick();
}

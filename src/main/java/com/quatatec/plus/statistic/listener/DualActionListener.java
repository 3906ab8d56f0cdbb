/*
 * Callback pair told when something starts and when it stops.
 */
package com.quatatec.plus.statistic.listener;

public interface DualActionListener {

    /**
     * 启动时回调
     */
    void onStart();

    /**
     * 结束时回调
     */
    void onStop();
}

package com.quatatec.plus.statistic.listener;

/**
 * The update was cancelled.
 */
public interface UpdateCancelListener {
    void onCancel();
}

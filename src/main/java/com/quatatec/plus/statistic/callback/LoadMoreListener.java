package com.quatatec.plus.statistic.callback;

/**
 * Told when an item of the interactive list changes.
 */
public interface LoadMoreListener {
    void onIndexChanged(int index);

    void onItemUpdate(String moduleId, int actionType);
}

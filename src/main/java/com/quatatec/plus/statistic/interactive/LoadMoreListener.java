package com.quatatec.plus.statistic.interactive;

/**
 * Actions on an item of the interactive message list.
 */
public interface LoadMoreListener {
    void markRead(int pos);

    void onKudosClick(String dynamicId, int pos);
}

package com.quatatec.plus.statistic.listener;

/**
 * Row events of the interactions list: a row was opened (mark it read) or long-pressed (offer to
 * delete its message).
 */
public interface LoadMoreListener {
    void onIndexChanged(int index);

    void onItemUpdate(String msgId, int position);
}

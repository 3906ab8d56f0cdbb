package com.quatatec.plus.statistic.listener;

/**
 * An item was picked by its index.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

package com.quatatec.plus.statistic.listener;

/**
 * A wheel item was picked by its index.
 */
public interface WheelItemSelectedListener {
    void onItemSelected(int index);
}

package com.quatatec.plus.statistic.listener;

/**
 * A wheel item was picked by its index.
 */
public interface WheelItemSelectedListener extends com.contrarywind.listener.OnItemSelectedListener {
    void onItemSelected(int index);
}

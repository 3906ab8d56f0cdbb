/*
 * Listener with two notifications, one for a selected string value and one for a selected int
 * position.
 */
package com.quatatec.plus.statistic.contract4;

public interface SelectionListener {
    void onValueSelected(String value);

    void onPositionSelected(int position);
}

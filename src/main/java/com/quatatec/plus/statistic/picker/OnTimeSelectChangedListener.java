package com.quatatec.plus.statistic.picker;

/**
 * The picked time changed.
 */
public interface OnTimeSelectChangedListener {
    void onTimeSelectChanged();
}

package com.quatatec.plus.statistic.picker;

/**
 * The picked time changed.
 */
public interface OnTimeSelectChangedListener extends com.bigkoo.pickerview.listener.ISelectTimeCallback {
    void onTimeSelectChanged();
}

package com.quatatec.plus.statistic.tablayout;

/**
 * A category tab was selected, left or selected again.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position);

    void onTabUnselected(int position);

    void onTabReselected(int position);
}

package com.quatatec.plus.statistic.listener;

/**
 * The like state of a comment changed.
 */
public interface OnLikeStateListener {
    void onLikeStateChanged(boolean isGood);
}

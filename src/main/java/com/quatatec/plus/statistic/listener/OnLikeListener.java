package com.quatatec.plus.statistic.listener;

/**
 * Listens to likes on the video details player.
 */
public interface OnLikeListener {
}

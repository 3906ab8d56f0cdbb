package com.quatatec.plus.statistic.visibility;

/**
 * A view's visibility changed.
 */
public interface VisibilityListener {
    void onVisibilityChanged(int visibility);
}

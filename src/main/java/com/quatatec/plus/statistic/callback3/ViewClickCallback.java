package com.quatatec.plus.statistic.callback3;

import android.view.View;

/**
 * Handed a picker's custom layout once it is inflated, to look up and wire its views.
 */
public interface ViewClickCallback {
    void customLayout(View view);
}

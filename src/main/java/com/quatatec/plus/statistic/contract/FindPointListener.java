package com.quatatec.plus.statistic.contract;

import android.graphics.PointF;

/**
 * Listens to the home robot view's point finding.
 */
public interface FindPointListener {
    void onPointChanged(PointF pointF);
}

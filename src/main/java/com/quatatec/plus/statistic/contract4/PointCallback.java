/*
 * Single-method listener that is handed an Android PointF when a point changes.
 */
package com.quatatec.plus.statistic.contract4;

import android.graphics.PointF;

public interface PointCallback {
    void onPointChanged(PointF point);
}

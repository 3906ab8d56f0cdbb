/*
 * Callback interface that hands back a Drawable once it is ready.
 */
package com.quatatec.plus.statistic.callback5;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableReady(Drawable drawable);
}

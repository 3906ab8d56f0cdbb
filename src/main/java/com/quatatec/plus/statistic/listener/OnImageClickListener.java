package com.quatatec.plus.statistic.listener;

import android.view.View;

/**
 * Told of a tap on an image (or of the end of an image sequence, with no view).
 */
public interface OnImageClickListener {
    void onImageClick(View view, int position);
}

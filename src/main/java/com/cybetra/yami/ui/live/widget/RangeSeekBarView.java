/*
 * Exposes the compat seek bar's progress through getValue; its range comes from the bar's own max,
 * and nothing here clamps or scales it.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The music-volume slider; its value is the progress. */
public class RangeSeekBarView extends AppCompatSeekBar {

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getValue() {
        return getProgress();
    }
}

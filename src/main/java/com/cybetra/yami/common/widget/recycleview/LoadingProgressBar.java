package com.cybetra.yami.common.widget.recycleview;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The pull-to-refresh header's progress: filled as the header is pulled out.
 */
class LoadingProgressBar extends ProgressBar {

    LoadingProgressBar(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}

package com.cybetra.yami.common.widget.nine;

import android.content.Context;

import com.garrolia.pick.core.widget.radius.RadiusImageView;

/**
 * An image slot of the nine grid.
 */
class GridImageView extends RadiusImageView {

    GridImageView(Context context) {
        super(context);
    }
}

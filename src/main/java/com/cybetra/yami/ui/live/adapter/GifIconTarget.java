package com.cybetra.yami.ui.live.adapter;

import android.widget.ImageView;

/**
 * The unselected gift cell's GIF icon, as one still frame (see {@link GiftIconTarget}).
 */
class GifIconTarget extends GiftIconTarget {

    GifIconTarget(GiftFragmentAdapter owner, ImageView target, ImageView iconView) {
        super(owner, target, iconView);
    }
}

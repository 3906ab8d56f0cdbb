package com.cybetra.yami.ui.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows a gift's GIF icon as one still frame in the gift cell.
 */
class GiftIconTarget extends BitmapImageViewTarget {

    final GiftFragmentAdapter owner;

    GiftIconTarget(GiftFragmentAdapter owner, ImageView target, ImageView iconView) {
        super(iconView);
        this.owner = owner;
    }
}

package com.cybetra.yami.ui.community.adapter;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.event.OnItemCheckListener;

/** Toggles the photo's selection unless the check listener vetoes it, as in the photo grid. */
class PhotoSelectClickListener extends PhotoCheckListener {

    PhotoSelectClickListener(PhotoAndVideoGridAdapter adapter, PhotoAndVideoGridAdapter.PhotoViewHolder holder, Photo photo) {
        super(adapter, holder, photo);
    }

    @Override
    OnItemCheckListener checkListener() {
        return ((PhotoAndVideoGridAdapter) adapter).itemCheckListener;
    }
}

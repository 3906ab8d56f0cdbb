package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;

/** Opens the image preview of all banner pages, starting at the tapped one. */
class GiftCallbackA implements View.OnClickListener {
    final PersonalBannerAdapter adapter;
    final int position;

    GiftCallbackA(PersonalBannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.previewImages(v.getContext(), adapter.items, position);
    }
}

/*
 * RoomBgAdapter.onBind attaches this click handler to each image on the non-custom pages. It keeps
 * the item, its select-mark ImageView and its tile root view. A click that gets through
 * DebouncedClickListener's onSafeClick passes them to RoomBgAdapter.showBgPopup, which chooses the
 * dialog.
 */
package com.cybetra.yami.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;

class BgSelectClickListener extends DebouncedClickListener {
    final RoomBgAdapter adapter;
    final Context context;
    final RoomBgItemBean bean;
    final ImageView imageView;
    final View view;

    BgSelectClickListener(RoomBgAdapter adapter, Context context, RoomBgItemBean bean, ImageView imageView,
                          View view) {
        this.adapter = adapter;
        this.context = context;
        this.bean = bean;
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    protected void onSafeClick(View v) {
        adapter.showBgPopup(context, bean, imageView, view);
    }

}

/*
 * Deferred step that redraws the like state for one holder and model through the adapter, then
 * shows the check box and hides the image view.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

class RefreshDynamicRunnable implements Runnable {

    final DynamicAdapter adapter;
    final BaseViewHolder holder;
    final DynamicItemModel model;
    final CheckBox checkBox;
    final ImageView imageView;

    RefreshDynamicRunnable(DynamicAdapter adapter, BaseViewHolder holder, DynamicItemModel model, CheckBox checkBox, ImageView imageView) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        adapter.updateLikeState(holder, model);
        checkBox.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the image's space, so the row's layout does not shift
        // when it is hidden.
        imageView.setVisibility(View.INVISIBLE);
    }
}

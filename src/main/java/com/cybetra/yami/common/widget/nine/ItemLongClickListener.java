/*
 * Long-click handler for one grid cell: it forwards the fixed index and current data to the
 * adapter, whose return value tells Android whether the press was consumed.
 */
package com.cybetra.yami.common.widget.nine;

import android.view.View;
import android.widget.ImageView;

class ItemLongClickListener implements View.OnLongClickListener {

    final NineGridImageView gridView;
    final int position;

    ItemLongClickListener(NineGridImageView gridView, int position) {
        this.gridView = gridView;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        return gridView.adapter.onItemLongClick(gridView.getContext(), (ImageView) v, position, gridView.imagesData);
    }
}

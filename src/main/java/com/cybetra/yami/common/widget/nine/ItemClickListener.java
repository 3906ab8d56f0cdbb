/*
 * Click handler for one grid cell: it passes the cell's fixed index and the grid's current data
 * list to the adapter's onItemClick.
 */
package com.cybetra.yami.common.widget.nine;

import android.view.View;
import android.widget.ImageView;

class ItemClickListener implements View.OnClickListener {

    final int position;
    final NineGridImageView gridView;

    ItemClickListener(NineGridImageView gridView, int position) {
        this.gridView = gridView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        gridView.adapter.onItemClick(gridView.getContext(), gridView, (ImageView) v, position, gridView.imagesData);
    }
}

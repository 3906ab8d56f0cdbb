/*
 * Reports a click on one label of DragFlowLayout to the layout's item listener, using the position
 * fixed at creation; clicks are ignored while no listener is set.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.view.View;

class DragFlowItemClickListener implements View.OnClickListener {
    final DragFlowLayout layout;
    final int position;

    DragFlowItemClickListener(DragFlowLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (layout.onItemClickListener != null) layout.onItemClickListener.onLabelClick(position);
    }
}

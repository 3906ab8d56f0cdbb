package com.android.framework.res.view;

import android.view.View;
import android.widget.TextView;

/**
 * Click on a game mode item: tells the view's select listener the item's position and view.
 */
class ItemClickListener implements View.OnClickListener {
    final FlowGameModeView flowView;
    final int position;
    final TextView textView;

    ItemClickListener(FlowGameModeView flowView, int position, TextView textView) {
        this.flowView = flowView;
        this.position = position;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        if (flowView.selectListener != null) {
            flowView.selectListener.onItemSelected(position, textView);
        }
    }
}

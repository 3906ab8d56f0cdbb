/*
 * Relays taps to the grid adapter's forwardClickListener, read at tap time so one set later still
 * applies; nothing happens while it is null.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;

    ForwardClickListener(PhotoGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(adapter.forwardClickListener != null){
            adapter.forwardClickListener.onClick(v);
        }
    }
}

package com.cybetra.yami.ui.community.adapter;

import android.view.View;

/** The camera cell passes the tap on to the adapter's camera listener, when one is set. */
class CameraClickListener implements View.OnClickListener {
    final PhotoAndVideoGridAdapter adapter;

    CameraClickListener(PhotoAndVideoGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.cameraClickListener != null) {
            adapter.cameraClickListener.onClick(v);
        }
    }
}

/*
 * Plain click listener that finishes PreviewDressUpActivity, closing the preview. Unlike the
 * debounced listeners nearby, it does not filter repeat clicks.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

class PreviewDressUpBackListener implements View.OnClickListener {
    final PreviewDressUpActivity activity;

    PreviewDressUpBackListener(PreviewDressUpActivity previewDressUpActivity) {
        this.activity = previewDressUpActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}

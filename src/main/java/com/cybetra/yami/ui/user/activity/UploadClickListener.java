package com.cybetra.yami.ui.user.activity;

import android.view.View;

/** The preview's use button: checks the picture and uploads it (or hands it to the live cover). */
class UploadClickListener implements View.OnClickListener {
    final DynamicPreviewActivity activity;

    UploadClickListener(DynamicPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAndUpload();
    }
}

package com.cybetra.yami.ui.live.view.activity;

import android.content.Intent;
import android.provider.MediaStore;

import com.quatatec.plus.statistic.listener.DualActionListener;

/**
 * The proof row's add tile opens the gallery; the picked picture comes back as request 102. A
 * removed picture only re-checks the submit button.
 */
class ReportImageSelectCallback implements DualActionListener {
    final ReportActivity activity;

    ReportImageSelectCallback(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 102);
    }

    @Override
    public void onStop() {
        activity.updateSubmitState();
    }
}

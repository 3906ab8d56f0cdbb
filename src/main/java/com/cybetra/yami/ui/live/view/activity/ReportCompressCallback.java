package com.cybetra.yami.ui.live.view.activity;

import java.io.File;

import top.zibin.luban.OnCompressListener;

/** Adds the compressed picture to the proof row; if compression fails, the original is added. */
class ReportCompressCallback implements OnCompressListener {
    final ReportActivity activity;
    final String originalPath;

    ReportCompressCallback(ReportActivity activity, String originalPath) {
        this.activity = activity;
        this.originalPath = originalPath;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        activity.addPicture(file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {
        activity.addPicture(originalPath);
    }
}

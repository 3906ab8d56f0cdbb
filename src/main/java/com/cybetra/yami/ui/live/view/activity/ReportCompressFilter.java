package com.cybetra.yami.ui.live.view.activity;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

/** Compresses every picture except GIFs, which are attached as they are. */
class ReportCompressFilter implements CompressionPredicate {
    final ReportActivity activity;

    ReportCompressFilter(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean apply(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}

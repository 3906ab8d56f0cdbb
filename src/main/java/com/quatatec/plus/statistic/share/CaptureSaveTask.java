/*
 * Deferred step of ShareImageHelper.showSaveDialog: when run on the handler's thread, it renders
 * the laid-out view to a bitmap with captureView and writes it out with saveBitmap.
 */
package com.quatatec.plus.statistic.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

final class CaptureSaveTask implements Runnable {
    final Context context;
    final View view;

    CaptureSaveTask(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void run() {
        Bitmap bitmap = ShareImageHelper.captureView(view);
        ShareImageHelper.saveBitmap(context, bitmap);
    }
}

/*
 * Writes the owner's bitmap as screen_share.png into the external cache directory, or into the
 * internal one when that is unavailable, replacing any earlier file. On success it stores the
 * file's absolute path in the owner's shareTag. If opening or compressing throws, the error is
 * logged and shareTag stays unchanged.
 */
package com.cybetra.yami.ui.live.widget;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

class ScreenshotSaver implements Runnable {

    final ScreenShareDialog owner;

    ScreenshotSaver(final ScreenShareDialog screenShareDialog) {
        owner = screenShareDialog;
    }

    @Override
    public void run() {
        FileOutputStream fou = null;
        String cachePath = this.owner.getContext().getCacheDir().getAbsolutePath();
        if (owner.getContext().getExternalCacheDir() != null)
            cachePath = this.owner.getContext().getExternalCacheDir().getAbsolutePath();
        File file = new File(cachePath, "screen_share.png");
        if (file.exists()) file.delete();
        try {
            fou = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect.
            this.owner.bitmap.compress(Bitmap.CompressFormat.PNG, 90, fou);
            this.owner.shareTag = file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("777","---------------"+e.getMessage());
        } finally {
            // Flush and close run in finally whenever the stream was opened, even if compress
            // threw.
            if (fou != null)
                try {
                    fou.flush();
                    fou.close();
                } catch (Exception e) {
                }
        }
    }
}

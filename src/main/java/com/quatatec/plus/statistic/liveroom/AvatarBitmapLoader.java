/*
 * Background task that loads the image at the holder's mediaPath as a bitmap with Glide. On the UI
 * thread it then shows the bitmap in a share dialog kept on the holder's detector, creating that
 * dialog only when the field is empty and doing nothing while it is already showing.
 */
package com.quatatec.plus.statistic.liveroom;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.cybetra.yami.ui.live.widget.ScreenShareDialog;

class AvatarBitmapLoader implements Runnable {
    final ScreenshotShowTask holder;

    AvatarBitmapLoader(ScreenshotShowTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Bitmap bitmap;
        try {
            // Integer.MIN_VALUE for both sides is Glide's original-size marker; get() blocks until
            // the bitmap is ready, so this must run off the main thread.
            bitmap = Glide.with(this.holder.activity).asBitmap().load(this.holder.mediaPath).into(-2147483648, -2147483648).get();
        } catch (Exception e) {
            // Any failure, Errors included, ends the task and nothing is shown.
            if (this.holder.activity == null || this.holder.activity.isFinishing()) {
                return;
            }
            return;
        } catch (Throwable e) {
            if (this.holder.activity == null || this.holder.activity.isFinishing()) {
                return;
            }
            return;
        }
        Activity activity = this.holder.activity;
        if (activity != null
                && !this.holder.activity.isFinishing()) {
            // A null bitmap also ends the task silently.
            if (bitmap == null) {
            } else {
                activity.runOnUiThread(() -> {
                    if(this.holder.detector.floatingWidget == null) {
                        this.holder.detector.floatingWidget = new ScreenShareDialog(activity);
                    }

                    // A dialog already on screen is left as is, so a newer bitmap does not replace
                    // it.
                    if(this.holder.detector.floatingWidget.isShowing()) {
                        return;
                    }

                    this.holder.detector.floatingWidget.showShare(holder.detector.shareBuilder, bitmap, null, null);
                });

            }
        }
    }
}

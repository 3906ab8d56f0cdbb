/*
 * Turns the laid-out share dialog into an image for the game result share. It draws the dialog
 * window's decor view into an ARGB_8888 bitmap of the given size and keeps the bitmap on the
 * activity. It then closes the dialog and opens the share panel with that bitmap. The dialog has
 * to still be showing when this runs.
 */
package com.cybetra.yami.ui.game.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quatatec.lib_component_fivechess.dialog.FivechessShareBitmapDialog;
import com.quatatec.plus.statistic.liveroom2.ShareHelper2;

/**
 * 五子棋结算分享：把排好版的分享弹窗画成图片，关掉弹窗后打开分享面板
 */
class FivechessShareBitmapRunnable implements Runnable {

    private final FivechessActivity activity;
    private final FivechessShareBitmapDialog dialog;
    private final int width;
    private final int height;

    FivechessShareBitmapRunnable(FivechessActivity activity, FivechessShareBitmapDialog dialog, int width, int height) {
        this.activity = activity;
        this.dialog = dialog;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // Nothing is drawn if the activity is going away, or if the dialog is no longer shown or
        // has no window.
        if (activity.isFinishing() || activity.isDestroyed() || !dialog.isShowing() || dialog.getWindow() == null) {
            return;
        }
        View view = dialog.getWindow().getDecorView();
        // ARGB_8888 takes 4 bytes a pixel, so a 1080 by 1920 image needs 1080 × 1920 × 4 =
        // 8,294,400 bytes, about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        activity.setMSharedBitmap(bitmap);
        // The drawing happens before dismiss, while the window still holds the laid-out views.
        dialog.dismiss();
        ShareHelper2.showShareDialog(activity, bitmap);
    }
}

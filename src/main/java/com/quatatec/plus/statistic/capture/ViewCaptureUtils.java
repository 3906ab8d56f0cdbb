package com.quatatec.plus.statistic.capture;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a laid-out dialog into a bitmap (the share image of a game room). */
public class ViewCaptureUtils {

    public static Bitmap captureDialog(Dialog dialog, int width, int height) {
        View view = dialog.getWindow() == null ? null : dialog.getWindow().getDecorView();
        if (view == null || width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

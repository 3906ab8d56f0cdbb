/*
 * Runnable that, when posted, draws the given view into a new bitmap and sends it back to the same
 * handler as the obj of an obtained Message, so that handler's message handling must expect a
 * Bitmap.
 */
package com.quatatec.plus.statistic.bombcat3;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 截取视图为bitmap并通过handler发送
 */
final class CaptureTask implements Runnable {
    final View view;
    final Handler handler;
    CaptureTask(View view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }
    @Override public void run() {
        Bitmap bitmap = ShareBitmapHelper.captureViewBitmap(view);
        Message message = Message.obtain();
        message.obj = bitmap;
        handler.sendMessage(message);
    }
}

/*
 * Click listener that writes the held bitmap to a new file in ShareHelper2's share image
 * directory, opens EditSpeechActivity with that one path as its photo list, and then closes the
 * dialog. The file is named after the current time in milliseconds.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.GuessShareBottomDialog;
import com.cybetra.yami.ui.community.activity.EditSpeechActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

final class SaveBitmapShareClickListener extends DebouncedClickListener {
    final Bitmap bitmap;
    final Activity activity;
    final GuessShareBottomDialog dialog;

    SaveBitmapShareClickListener(Bitmap bitmap, Activity activity, GuessShareBottomDialog dialog) {
        this.bitmap = bitmap;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        String shareImagePath = ShareHelper2.getShareImageDir();
        File file = new File(shareImagePath, System.currentTimeMillis() + ".jpg");
        FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(file);
            // If opening or writing the file throws IOException, only the stack trace is printed.
            // The path is still passed on, so the next screen may receive a file that was not
            // written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String path = file.getAbsolutePath();
        ArrayList<String> rsp = new ArrayList<>();
        // startWithPhotos takes a list, so the single path is wrapped in an ArrayList.
        rsp.add(path);
        EditSpeechActivity.startWithPhotos(activity, rsp);
        dialog.dismiss();
    }
}

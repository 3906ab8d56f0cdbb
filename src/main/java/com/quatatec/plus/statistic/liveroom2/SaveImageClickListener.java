/*
 * A debounced click handler that writes the dialog's bitmap into the image cache directory. It
 * then opens the post editor with that single file path and closes the dialog.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.WolfShareBottomDialog;
import com.cybetra.yami.ui.community.activity.EditSpeechActivity;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;

final class SaveImageClickListener extends DebouncedClickListener {

    final Bitmap bitmap;
    final Activity activity;
    final WolfShareBottomDialog dialog;

    SaveImageClickListener(Bitmap bitmap, Activity activity, WolfShareBottomDialog dialog) {
        this.bitmap = bitmap;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        String path = ShareHelper.getImageCacheDir();
        // The file name comes from the current time in milliseconds. Two saves within the same
        // millisecond would write to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        final File file = new File(path, fileName);
        // Try-with-resources closes the stream even if compress throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String absolutePath = file.getAbsolutePath();
        ArrayList<String> list = new ArrayList<>();
        list.add(absolutePath);
        EditSpeechActivity.startWithPhotos(activity, list);
        dialog.dismiss();
    }
}

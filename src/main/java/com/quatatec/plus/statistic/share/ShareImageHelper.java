/*
 * Builds and saves a shareable image of a canvas drawing. showSaveDialog inflates a card holding
 * the hint, avatar, nickname, sex icon and drawing bitmap, lays it out offscreen at full screen
 * size and posts a CaptureSaveTask. That task calls captureView to render the card onto a white
 * bitmap, then saveBitmap to write it as a PNG and announce it to the media scanner.
 */
package com.quatatec.plus.statistic.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_canvas.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.gift2.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareImageHelper {

    /**
     * Writes the bitmap as a PNG into a "canvas_share" folder at the external storage root, then
     * shows the path and asks the media scanner to index it. Write exceptions are printed and the
     * toast and broadcast are skipped when the write fails.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "canvas_share");
        if (!appDir.exists()) {
            // mkdir creates only this one level; if that fails, opening the stream throws
            // FileNotFoundException and the method returns without a toast.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The finally block still runs on this early return and on the catch returns, so the
            // stream is closed on every path.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) return;
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        ToastUtils.show("图片已保存在：" + file.getAbsolutePath());
        Uri uri = Uri.parse("file://" + file.getAbsolutePath());
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    public static void showSaveDialog(Context context, Bitmap bitmap, String wordHint, String avatarUrl, String nickName, int sex) {
        try {
            // Inflated without a parent, so the view never joins a window and has to be measured
            // and laid out by hand below.
            View mView = LayoutInflater.from(context).inflate(R.layout.dialog_canvas_save, null);
            TextView tvWordHint = mView.findViewById(R.id.tvWordHint);
            ImageView ivAvatarImage = mView.findViewById(R.id.iv_avatar);
            TextView tvNickName = mView.findViewById(R.id.tvNickName);
            ImageView ivSex = mView.findViewById(R.id.ivSex);

            tvWordHint.setText("提示：" + wordHint);
            ImageLoader.loadImage(ivAvatarImage, avatarUrl, 0, 0, 120);
            tvNickName.setText(nickName);
            // sex 0 picks the female icon; every other value picks the male one.
            ivSex.setImageResource(sex == 0 ? R.mipmap.icon_canvas_sex_feman : R.mipmap.icon_canvas_sex_man);

            ImageView ivCanvasImage = mView.findViewById(R.id.ivCanvasImage);
            ivCanvasImage.setImageBitmap(bitmap);

            int mScreenWidth = DensityUtils.getScreenWidth(context);
            int mScreenHeight = DensityUtils.getScreenHeight(context);
            // Exact screen-size measure specs and the layout call give the detached view real
            // dimensions; without them getWidth and getHeight stay 0 and Bitmap.createBitmap in
            // captureView would throw.
            mView.setLayoutParams(new LinearLayout.LayoutParams(mScreenWidth, mScreenHeight));
            mView.measure(View.MeasureSpec.makeMeasureSpec(mScreenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mScreenHeight, View.MeasureSpec.EXACTLY));
            mView.layout(0, 0, mScreenWidth, mScreenHeight);
            // The capture runs 150 ms later on the calling thread's Looper, which must exist.
            // Anything thrown in this method, including during inflation, is only printed.
            new Handler(Looper.myLooper()).postDelayed(new CaptureSaveTask(context, mView), 150);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The white fill is drawn first so transparent parts of the card come out white in the
        // saved PNG.
        c.drawColor(Color.WHITE);
        // Re-applies the layout at the view's current size before it draws onto the canvas.
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }
}

package com.cybetra.yami.ui.live.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * Large background pictures decoded at a fraction of their size, to spare memory.
 */
public class BitmapUtils2 {

    private BitmapUtils2() {
    }

    /**
     * The picture resId decoded at 1/inSampleSize of its width and height.
     */
    public static BitmapDrawable decodeDrawable(Resources res, int resId, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return new BitmapDrawable(res, BitmapFactory.decodeResource(res, resId, options));
    }
}

package com.cybetra.yami.ui.live.im.utils.ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Turns a downloaded chat-bubble image (a plain PNG, so it carries no compiled nine-patch chunk)
 * into a NinePatchDrawable that stretches along one column and one row.
 */
public class NinePatchDrawableBuilder {

    private static final int NO_COLOR = 0x00000001;

    private final Resources resources;
    private final Bitmap bitmap;
    private int scale = 1;
    private float stretchX = 0.5f;
    private float stretchY = 0.5f;

    public NinePatchDrawableBuilder(Resources resources, Bitmap bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    /** The image is drawn as if made for this density multiple (2 = xhdpi). */
    public NinePatchDrawableBuilder scale(int scale) {
        this.scale = scale;
        return this;
    }

    /** Where the stretched column and row lie, as fractions of the width and height. */
    public NinePatchDrawableBuilder stretchRegion(float xRatio, float yRatio) {
        this.stretchX = xRatio;
        this.stretchY = yRatio;
        return this;
    }

    public Drawable build() {
        bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT * scale);
        int x = Math.min((int) (bitmap.getWidth() * stretchX), bitmap.getWidth() - 1);
        int y = Math.min((int) (bitmap.getHeight() * stretchY), bitmap.getHeight() - 1);
        int[] xDivs = {x, x + 1};
        int[] yDivs = {y, y + 1};
        int colors = 9;
        ByteBuffer chunk = ByteBuffer.allocate(32 + 4 * (xDivs.length + yDivs.length + colors))
                .order(ByteOrder.nativeOrder());
        chunk.put((byte) 1).put((byte) xDivs.length).put((byte) yDivs.length).put((byte) colors);
        chunk.putInt(0).putInt(0);
        chunk.putInt(0).putInt(0).putInt(0).putInt(0);
        chunk.putInt(0);
        for (int div : xDivs) {
            chunk.putInt(div);
        }
        for (int div : yDivs) {
            chunk.putInt(div);
        }
        for (int i = 0; i < colors; i++) {
            chunk.putInt(NO_COLOR);
        }
        return new NinePatchDrawable(resources, bitmap, chunk.array(), new Rect(), null);
    }
}

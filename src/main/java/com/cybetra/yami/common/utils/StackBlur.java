package com.cybetra.yami.common.utils;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in software: a horizontal and a vertical running-average pass over the pixels,
 * each averaging 2 * radius + 1 neighbours (edges repeat the border pixel).
 */
public class StackBlur {

    /**
     * Returns the blurred bitmap; with reuse the pixels are written back into the given (mutable)
     * bitmap, otherwise into a copy. A radius below 1 returns the bitmap unchanged.
     */
    public static Bitmap blur(Bitmap source, int radius, boolean reuse) {
        if (source == null || radius < 1) {
            return source;
        }
        Bitmap bitmap = reuse && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        pass(pixels, temp, w, h, 1, w, radius);
        pass(temp, pixels, h, w, w, 1, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages along lines of length len (step apart), the lines count apart by lineStep. */
    private static void pass(int[] in, int[] out, int len, int count, int step, int lineStep, int radius) {
        int div = 2 * radius + 1;
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[base + Math.min(Math.max(i, 0), len - 1) * step];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (int) (a / div) << 24 | (int) (r / div) << 16 | (int) (g / div) << 8 | (int) (b / div);
                int outP = in[base + Math.max(i - radius, 0) * step];
                int inP = in[base + Math.min(i + radius + 1, len - 1) * step];
                a += (inP >>> 24) - (outP >>> 24);
                r += ((inP >> 16) & 0xff) - ((outP >> 16) & 0xff);
                g += ((inP >> 8) & 0xff) - ((outP >> 8) & 0xff);
                b += (inP & 0xff) - (outP & 0xff);
            }
        }
    }
}

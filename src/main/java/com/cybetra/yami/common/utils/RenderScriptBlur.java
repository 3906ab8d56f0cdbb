/*
 * Blurs the bitmap in place by copying its pixels into a RenderScript allocation and blurring them
 * into a second allocation of the same type. The result is then copied back over the source
 * bitmap.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blurs a bitmap in place with RenderScript's intrinsic blur (radius 1 to 25).
 */
public class RenderScriptBlur {

    public static void blur(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = RenderScript.create(context);
        try {
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // Clamps the radius into the intrinsic's range, so 40 becomes 25 and 0 becomes 1.
            script.setRadius(Math.max(1, Math.min(25, radius)));
            script.setInput(input);
            script.forEach(output);
            output.copyTo(bitmap);
        } finally {
            // Runs even when a step throws, so each call creates and frees its own RenderScript
            // context.
            rs.destroy();
        }
    }
}

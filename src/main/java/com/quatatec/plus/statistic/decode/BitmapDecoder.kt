/*
 * Decodes bitmaps, optionally in two passes: a bounds-only pass that reads the image size, then a
 * subsampled full decode.
 */
package com.quatatec.plus.statistic.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

abstract class BitmapDecoder<in T> {

    abstract fun decode(source: T, ops: BitmapFactory.Options): Bitmap?

    fun decode(source: T, width: Int, height: Int): Bitmap? {
        val ops = BitmapFactory.Options()
        // Without a positive target size the first pass is the only, full decode; otherwise the
        // source is read twice.
        ops.inJustDecodeBounds = width > 0 && height > 0
        ops.inPreferredConfig = Bitmap.Config.RGB_565
        val bitmap = decode(source,ops)
        if (!ops.inJustDecodeBounds) {
            return bitmap
        }
        ops.inSampleSize = SampleSizeCalculator.calculateInSampleSize(ops, width, height)
        ops.inJustDecodeBounds = false
        return decode(source,ops)

    }

}

/*
 * Decodes a bitmap from a file path string using the supplied options.
 */
package com.quatatec.plus.statistic.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileDecoder : BitmapDecoder<String>() {
    override fun decode(data: String, ops: BitmapFactory.Options): Bitmap? =
        BitmapFactory.decodeFile(data, ops)

}

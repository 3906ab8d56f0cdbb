/*
 * Picks a power-of-two subsampling factor from the bounds already read into the decode options.
 */
package com.quatatec.plus.statistic.decode

import android.graphics.BitmapFactory

object SampleSizeCalculator {

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (reqHeight > 0 && reqWidth > 0) {
            if (height > reqHeight || width > reqWidth) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                // Doubles while both halved sides still reach the requested size, e.g. 4000x3000
                // requested at 1000x750 gives 2 and then 4, stopping at 4.
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }
        }
        return inSampleSize
    }

}

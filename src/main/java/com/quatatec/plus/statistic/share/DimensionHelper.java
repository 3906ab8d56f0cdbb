/*
 * Converts the dimension stored at LEVEL_STEPS[index] to pixels via DensityUtils; an index outside
 * that array throws ArrayIndexOutOfBoundsException.
 */
package com.quatatec.plus.statistic.share;

import android.content.Context;

import com.quatatec.plus.statistic.canvas2.CanvasConstants;
import com.cybetra.yami.common.utils.DensityUtils;

public class DimensionHelper {

    public static int getDimensionPixel(Context context, int index) {
        return DensityUtils.dimensionToPixel(context, CanvasConstants.LEVEL_STEPS[index]);
    }
}

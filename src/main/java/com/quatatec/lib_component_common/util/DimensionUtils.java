package com.quatatec.lib_component_common.util;

import android.content.Context;

/**
 * 尺寸资源换算
 */
public class DimensionUtils {

    /**
     * The dimension resource in whole pixels.
     */
    public static int getDimensionPixel(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}

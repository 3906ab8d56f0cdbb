/*
 * Derives a cache size from the app's heap limit, caps it at 150, and reports itself as the
 * standard-plus type.
 */
package com.quatatec.plus.statistic.cache2;

import android.app.ActivityManager;
import android.content.Context;

final class StandardPlusSizeCalculator implements MemorySizeCalculator {

    private static final int MAX_SIZE = 150;
    private static final float MULTIPLIER = 0.002f;


    @Override
    public int getCacheSize(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                //获取该设备的最大内存
        int memoryClassBytes = activityManager.getMemoryClass();
        // The memory class is in megabytes. A 64 MB heap gives 64 × 0.002 × 1024 = 131.07,
        // truncated to 131. A 128 MB heap gives 262, which the cap lowers to 150.
        int cacheSize = (int) (memoryClassBytes * MULTIPLIER * 1024);
        if(cacheSize >= MAX_SIZE)
        return MAX_SIZE;
        return cacheSize;
    }

    @Override
    public int getType() {
        return TYPE_STANDARD_PLUS;
    }
}

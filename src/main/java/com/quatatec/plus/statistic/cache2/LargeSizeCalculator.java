/*
 * Derives a cache size from the app's heap limit, caps it at 500, and reports itself as the large
 * type.
 */
package com.quatatec.plus.statistic.cache2;

import android.app.ActivityManager;
import android.content.Context;

final class LargeSizeCalculator implements MemorySizeCalculator {

    private static final int MAX_SIZE = 500;
    private static final float MULTIPLIER = 0.005f;

    @Override
    public int getCacheSize(Context context) {
        ActivityManager am =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClassBytes = am.getMemoryClass();
        // getMemoryClass gives the heap limit in megabytes; for 256 the product is 256 × 0.005 ×
        // 1024 = 1310.72, truncated to 1310, so the cap of 500 is returned.
        int cacheSize = (int) (memoryClassBytes * MULTIPLIER * 1024);
        if(cacheSize >= MAX_SIZE)
        return MAX_SIZE;
        return cacheSize;
    }

    @Override
    public int getType() {
        return TYPE_LARGE;
    }
}

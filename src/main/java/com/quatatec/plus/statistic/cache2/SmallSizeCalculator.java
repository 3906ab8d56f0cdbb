/*
 * Derives a small cache size from the app's heap limit, caps it at 80, and reports itself as the
 * small type.
 */
package com.quatatec.plus.statistic.cache2;

import android.app.ActivityManager;
import android.content.Context;

final class SmallSizeCalculator implements MemorySizeCalculator{

    private static final int MAX_SIZE = 80;
    private static final float MULTIPLIER = 0.0008f;

    @Override
    public int getCacheSize(Context context) {
        ActivityManager am =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        int memoryClassBytes = am.getMemoryClass();
        // For a 64 MB heap the result is 64 × 0.0008 × 1024 = 52.4, truncated to 52. A 256 MB heap
        // gives 209, which the cap lowers to 80.
        int cacheSize = (int) (memoryClassBytes * MULTIPLIER * 1024);
        if(cacheSize >= MAX_SIZE)
        return MAX_SIZE;
        return cacheSize;
    }

    @Override
    public int getType() {
        return TYPE_SMALL;
    }

}

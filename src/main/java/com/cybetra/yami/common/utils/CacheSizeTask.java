/*
 * Sums getInitCacheSize over each top-level entry of the stats directory, records each entry's
 * lastModified time, then sets totalSize and fileCount once; a null listing leaves the stats
 * untouched.
 */
package com.cybetra.yami.common.utils;

import java.io.File;

// 计算目录大小的任务
class CacheSizeTask implements Runnable {
    final CacheScanner.CacheStats stats;

    CacheSizeTask(CacheScanner.CacheStats stats) {
        this.stats = stats;
    }

    @Override
    public void run() {
        File[] files = stats.directory.listFiles();
        if (files != null) {
            int size = 0;
            int count = 0;
            for (File file : files) {
                size += stats.getInitCacheSize(file);
                count++;
                stats.lastModifiedMap.put(file, file.lastModified());
            }
            stats.totalSize.set(size);
            stats.fileCount.set(count);
        }
    }
}

package com.quatatec.plus.statistic.cache;

import com.danikula.videocache.t;

/**
 * Stores nothing, so get after put still returns null.
 */
public class NoOpCacheStore implements CacheStore {

    @Override
    public void put(String key, t proxy) {
        // do nothing
    }

    @Override
    public t get(String key) {
        return null;
    }

    @Override
    public void release() {
        // do nothing
    }
}

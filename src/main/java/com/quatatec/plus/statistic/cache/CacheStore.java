package com.quatatec.plus.statistic.cache;

import com.danikula.videocache.t;

/**
 * Keyed store of proxies. Implementations decide whether anything is actually kept.
 */
public interface CacheStore {

    void put(String key, t proxy);

    /**
     * May return null. The no-op store always does.
     */
    t get(String key);

    void release();
}

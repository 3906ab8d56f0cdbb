/*
 * Stores nothing: put drops the proxy and get returns null for every key, so callers must cope
 * with a null proxy.
 */
package com.quatatec.plus.statistic.cache;

import com.danikula.videocache.HttpProxyCacheServer;

public class NoOpCacheStore implements CacheStore {

    @Override
    public void put(String key, HttpProxyCacheServer proxy) {
        // do nothing
    }

    @Override
    public HttpProxyCacheServer get(String key) {
        return null;
    }

    @Override
    public void release() {
        // do nothing
    }
}

package com.quatatec.plus.statistic.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the proxies in memory by key for as long as the store lives (the context is not needed for
 * that); release forgets them all.
 */
public class ContextCacheStore implements CacheStore {

    private final Map<String, HttpProxyCacheServer> proxies = new HashMap<>();

    public ContextCacheStore(Context context) {
    }

    @Override
    public synchronized void put(String key, HttpProxyCacheServer proxy) {
        proxies.put(key, proxy);
    }

    @Override
    public synchronized HttpProxyCacheServer get(String key) {
        return proxies.get(key);
    }

    @Override
    public synchronized void release() {
        proxies.clear();
    }
}

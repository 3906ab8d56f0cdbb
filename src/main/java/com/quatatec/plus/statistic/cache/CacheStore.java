/*
 * Keyed store of HttpProxyCacheServer instances with a release step.
 */
package com.quatatec.plus.statistic.cache;

import com.danikula.videocache.HttpProxyCacheServer;

public interface CacheStore {

    void put(String key, HttpProxyCacheServer proxy);

    HttpProxyCacheServer get(String key);

    void release();
}

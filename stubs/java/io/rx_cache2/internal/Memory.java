// Stand-in for RxCache (io.rx_cache2; not served): the in-memory layer of the cache, records by provider key.
package io.rx_cache2.internal;

import java.util.Set;

public interface Memory {
    <T> Record<T> getIfPresent(String key);

    <T> void put(String key, Record<T> record);

    Set<String> keySet();

    void evict(String key);

    void evictAll();
}

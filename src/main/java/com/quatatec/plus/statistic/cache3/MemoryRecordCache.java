/*
 * Keeps cache records in memory, keyed by provider key, in a synchronized map wrapped around a
 * ReferenceMap. Put, lookup, key listing and single eviction each go straight to that one shared
 * map. evictAll empties it by removing every key through an iterator over the live key view.
 */
package com.quatatec.plus.statistic.cache3;

import io.rx_cache2.internal.Record;
import io.rx_cache2.internal.cache.memory.apache.ReferenceMap;
import io.rx_cache2.internal.Memory;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MemoryRecordCache implements Memory {
    private final Map<String, Record> records = Collections.synchronizedMap(new ReferenceMap<String, Record>());

    @Override
    public <T> void put(String providerKey, Record<T> record) {
        this.records.put(providerKey, record);
    }

    @Override
    public <T> Record<T> getIfPresent(String providerKey) {
        return this.records.get(providerKey);
    }

    @Override
    public Set<String> keySet() {
        // The returned set is the map's live view, not a copy, so a caller that iterates it must
        // hold the map's lock, as evictAll does.
        return this.records.keySet();
    }

    @Override
    public void evict(String key) {
        this.records.remove(key);
    }

    @Override
    public void evictAll() {
        Set<String> keys = this.records.keySet();
        // iterating a synchronized map's view requires holding the map's lock
        synchronized (this.records) {
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
    }
}

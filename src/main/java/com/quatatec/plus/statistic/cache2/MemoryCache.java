package com.quatatec.plus.statistic.cache2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * A cache that stores/retrieves in memory.
 *
 */
public interface MemoryCache<K, V> {

    /**
     * Builds a cache sized by the given calculator. The result is annotated non-null, so callers
     * need not check it.
     */
    interface CacheFactory {
        @NonNull
        MemoryCache build(MemorySizeCalculator memorySizeCalculator);
    }

    boolean containsKey(K key);
    @Nullable V get(K key);

    /** As part of putting the value the cache
     * may evict one or more values. The evicted values are not returned by this method. */
    @Nullable V put(K key, V value);

    /** The keys currently held in the cache. */
    Set<K> keySet();

    /** The current total size of the cached values. */
    int size();

    /** Returns the current maximum size the cache will try to maintain. */
    int getMaxSize();

    /**
     * Returns the value that was removed, or null when the key was absent.
     */
    @Nullable V remove(K key);
    void clear();

}

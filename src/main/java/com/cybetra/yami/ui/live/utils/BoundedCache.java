package com.cybetra.yami.ui.live.utils;

import android.util.LruCache;

import java.util.Map;

/**
 * Least-recently-used cache of at most maxSize units (as counted by sizeOf) of parsed SVGA
 * animations.
 */
public class BoundedCache<K, V> extends LruCache<K, V> {

    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    /**
     * A copy of the entries, most recently used last.
     */
    public Map<K, V> getItems() {
        return snapshot();
    }

    public V getItem(K key) {
        return get(key);
    }

    public void putItem(K key, V value) {
        put(key, value);
    }

    public void clear() {
        evictAll();
    }
}

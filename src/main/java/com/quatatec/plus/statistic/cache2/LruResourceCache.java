/*
 * Keeps key-value pairs in an access-ordered map and evicts from its least recently used end
 * whenever the summed item size goes above the limit. Sizes come from getSize, which counts each
 * item as 1 unless a subclass overrides it, so by default size() is the entry count. Trimming and
 * rejected puts report the dropped pair to onItemEvicted, but remove does not. Public methods hold
 * the instance lock; clear gets it through trimToSize.
 */
package com.quatatec.plus.statistic.cache2;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruResourceCache <K,V> implements MemoryCache<K,V> {
    private final int initialMaxSize;
    /**
     * The true third argument turns on access order, so get and put move an entry to the end, and
     * iteration starts at the entry touched least recently.
     */
    private final java.util.LinkedHashMap<K,V> cache = new LinkedHashMap<>(100,0.75f,true);
    private int maxSize;
    private int currentSize = 0;

    public LruResourceCache(int size) {
        this.initialMaxSize = size;
        maxSize = size;
    }

    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        // With an initial size of 100, a multiplier of 0.5 gives 50 and evicts down to it. A
        // multiplier of 0 gives a limit of 0, so every later put is rejected.
        maxSize = Math.round(initialMaxSize * multiplier);
        evict();
    }

    @Override
    public void clear() {
        trimToSize(0);
    }

    @Override
    public synchronized boolean containsKey(K key){
        return cache.containsKey(key);
    }

    @Override
    @Nullable
    public synchronized V get(K key){
        return cache.get(key);
    }
    @Override
    public synchronized int getMaxSize(){
        return maxSize;
    }
    @Override
    public synchronized java.util.Set<K> keySet() {
        return new java.util.LinkedHashSet<>(cache.keySet());
    }

    @Override
    @Nullable
    public synchronized V put(K key, V value) {
        final int itemSize = getSize(value);
        // An item at least as large as the whole limit is reported as evicted and never stored,
        // and any value already under that key stays; with the default size of 1, a limit of 1
        // rejects every put.
        if (itemSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }
        final V result = cache.put(key, value);
        if (value != null) {
            currentSize += getSize(value);
        }
        if (result != null) {
            currentSize -= getSize(result);
        }
        evict();

        return result;
    }

    @Override
    @Nullable
    public synchronized V remove(K key) {
        final V value = cache.remove(key);
        if (value != null) {
            currentSize -= getSize(value);
        }
        return value;
    }

    @Override
    public synchronized int size(){
        return currentSize;
    }

    protected synchronized void trimToSize(int size) {
        while (currentSize > size) {
            final Map.Entry<K, V> last = cache.entrySet().iterator().next();
            final V toRemove = last.getValue();
            currentSize -= getSize(toRemove);
            final K key = last.getKey();
            cache.remove(key);
            onItemEvicted(key, toRemove);
        }
    }

    private void evict() {
        trimToSize(maxSize);
    }


    protected int getSize(V item) {
        return 1;
    }


    protected void onItemEvicted(K key, V item) {
        // optional override
    }

}

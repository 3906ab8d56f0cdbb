// Stand-in for RxCache (io.rx_cache2; not served): a map whose values are held softly, so the garbage collector may
// drop them under memory pressure (a dropped value reads as absent).
package io.rx_cache2.internal.cache.memory.apache;

import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A null value put here is stored and then reads as absent, while the Apache Commons Collections
 * ReferenceMap this imitates throws a NullPointerException for a null key or value.
 */
public class ReferenceMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, SoftReference<V>> map = new HashMap<>();

    private void purge() {
        map.values().removeIf(ref -> ref.get() == null);
    }

    @Override
    public V put(K key, V value) {
        SoftReference<V> old = map.put(key, new SoftReference<>(value));
        return old == null ? null : old.get();
    }

    @Override
    public V get(Object key) {
        SoftReference<V> ref = map.get(key);
        return ref == null ? null : ref.get();
    }

    @Override
    public V remove(Object key) {
        SoftReference<V> old = map.remove(key);
        return old == null ? null : old.get();
    }

    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        purge();
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public Iterator<Entry<K, V>> iterator() {
                final Iterator<Entry<K, SoftReference<V>>> it = map.entrySet().iterator();
                return new Iterator<Entry<K, V>>() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Entry<K, V> next() {
                        Entry<K, SoftReference<V>> e = it.next();
                        return new SimpleEntry<>(e.getKey(), e.getValue().get());
                    }

                    @Override
                    public void remove() {
                        it.remove();
                    }
                };
            }

            @Override
            public int size() {
                return map.size();
            }
        };
    }
}

/*
 * Null-tolerant helpers that answer questions about collections, copy Properties into a Map and
 * adapt Enumerations. A null collection is treated as empty throughout. Membership checks differ:
 * containsAny and findFirstCommon use contains, i.e. equals, while containsIdentical and
 * containsOnlySameElement compare with ==. No state is shared between calls.
 */
package com.quatatec.plus.statistic.util5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T getElement(List<T> arrayList, int i) {
        // A null list, an index past the end and a stored null all give null; a negative index is
        // not guarded and makes get throw IndexOutOfBoundsException.
        if (arrayList != null && arrayList.size() > i) {
            return arrayList.get(i);
        }
        return null;
    }

    public static int sizeOf(Collection<?> collection) {
        if (collection != null) {
            return collection.size();
        }
        return 0;
    }

    /**
     * Compares with == rather than equals, so two distinct but equal strings give false; one
     * element gives true, empty or null gives false.
     */
    public static boolean containsOnlySameElement(Collection<?> collection) {
        if (isEmpty(collection)) {
            return false;
        }
        Object obj = null;
        int i10 = 0;
        for (Object next : collection) {
            // The counter, not a null test on obj, marks the first element, so a leading null is
            // still recorded and compared.
            if (i10 == 0) {
                obj = next;
                i10 = 1;
            } else if (obj != next) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static Object findFirstCommon(Collection<?> collection, Collection<?> collection2) {
        if (isEmpty(collection) || isEmpty(collection2)) {
            return null;
        }
        // Returns the first match in collection2's iteration order; a shared null element comes
        // back as null, the same as no match.
        for (Object next : collection2) {
            if (collection.contains(next)) {
                return next;
            }
        }
        return null;
    }

    public static void copyProperties(Properties properties, Map<String, Object> map) {
        if (map == null) {
            throw new IllegalArgumentException("Map must not be null");
        } else if (properties != null) {
            Enumeration<?> propertyNames = properties.propertyNames();
            while (propertyNames.hasMoreElements()) {
                String str = (String) propertyNames.nextElement();
                Object property = properties.getProperty(str);
                // getProperty gives null when the value is not a String, so the raw value from get
                // is copied instead.
                if (property == null) {
                    property = properties.get(str);
                }
                map.put(str, property);
            }
        }
    }

    public static boolean containsIdentical(Collection<?> collection, Object obj) {
        if (collection != null) {
            for (Object next : collection) {
                if (next == obj) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean containsAny(Collection<?> collection, Collection<?> collection2) {
        if (isEmpty(collection) || isEmpty(collection2)) {
            return false;
        }
        for (Object contains : collection2) {
            if (collection.contains(contains)) {
                return true;
            }
        }
        return false;
    }

    public static <T> T findSingleInstanceOf(Collection<?> collection, Class<T> cls) {
        if (isEmpty(collection)) {
            return null;
        }
        Object obj = null;
        for (Object next : collection) {
            // A null cls makes every element match; a second match returns null, so the result is
            // the one and only match or null.
            if (cls == null || cls.isInstance(next)) {
                if (obj == null) {
                    obj = next;
                } else {
                    return null;
                }
            }
        }
        return (T) obj;
    }

    public static Class<?> getCommonClass(Collection<?> collection) {
        if (isEmpty(collection)) {
            return null;
        }
        Class<?> cls = null;
        for (Object next : collection) {
            // Nulls are skipped and classes compared exactly, so an Integer beside a Long, or a
            // class beside its subclass, gives null, as does an all-null collection.
            if (next != null) {
                if (cls == null) {
                    cls = next.getClass();
                } else if (cls != next.getClass()) {
                    return null;
                }
            }
        }
        return cls;
    }

    /**
     * Drains the enumeration; per List.toArray, aArr is filled and returned when large enough,
     * otherwise a new array of its runtime type is made.
     */
    public static <A, E extends A> A[] enumerationToArray(Enumeration<E> enumeration, A[] aArr) {
        ArrayList<A> arrayList = new ArrayList<>();
        while (enumeration.hasMoreElements()) {
            arrayList.add(enumeration.nextElement());
        }
        return arrayList.toArray(aArr);
    }

    public static <E> Iterator<E> enumerationToIterator(Enumeration<E> enumeration) {
        return new EnumerationIterator<>(enumeration);
    }

    /**
     * Reads straight through the wrapped enumeration, so advancing either one advances the other.
     */
    private static class EnumerationIterator<E> implements Iterator<E> {
        private final Enumeration<E> source;

        public EnumerationIterator(Enumeration<E> enumeration) {
            this.source = enumeration;
        }

        public boolean hasNext() {
            return this.source.hasMoreElements();
        }

        public E next() {
            return this.source.nextElement();
        }

        public void remove() throws UnsupportedOperationException {
            throw new UnsupportedOperationException("Not supported");
        }
    }
}

// Stand-in for RxCache (io.rx_cache2; not served): a cached value.
package io.rx_cache2.internal;

public final class Record<T> {
    private final T data;

    public Record(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}

// Stand-in for RxCache (io.rx_cache2; not served): a cached value with the time it was stored and its lifetime.
package io.rx_cache2.internal;

public final class Record<T> {
    private final T data;
    private final long timeAtWhichWasPersisted;
    private final Long lifeTime;

    public Record(T data) {
        this(data, null);
    }

    public Record(T data, Long lifeTime) {
        this.data = data;
        this.lifeTime = lifeTime;
        this.timeAtWhichWasPersisted = System.currentTimeMillis();
    }

    public T getData() {
        return data;
    }

    public long getTimeAtWhichWasPersisted() {
        return timeAtWhichWasPersisted;
    }

    public Long getLifeTime() {
        return lifeTime;
    }
}

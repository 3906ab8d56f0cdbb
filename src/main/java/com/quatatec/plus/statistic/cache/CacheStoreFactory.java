/*
 * Chooses a CacheStore: a ContextCacheStore over the given context, or one that keeps nothing.
 */
package com.quatatec.plus.statistic.cache;

import android.content.Context;

public class CacheStoreFactory {

    public static CacheStore createCacheStore(Context context) {
        return new ContextCacheStore(context);
    }

    public static CacheStore createNoOpCacheStore() {
        return new NoOpCacheStore();
    }
}

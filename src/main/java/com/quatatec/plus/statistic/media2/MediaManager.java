/*
 * Injected singleton that forwards load and release to its MediaLoader. The loader is
 * field-injected and can be replaced with setLoader, so every call uses whichever loader was set
 * last.
 */
package com.quatatec.plus.statistic.media2;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MediaManager {

    @Inject
    MediaLoader loader;

    @Inject
    public MediaManager() {
    }

    public <T extends MediaItem> void release(Context context, T item) {
        loader.release(context, item);
    }

    public <T extends MediaItem> void load(Context context, T item) {
        loader.load(context, item);
    }

    public void setLoader(MediaLoader loader) {
        this.loader = loader;
    }

    public MediaLoader getLoader() {
        return loader;
    }
}

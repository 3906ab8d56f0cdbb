/*
 * Strategy for loading and releasing a given kind of MediaItem.
 */
package com.quatatec.plus.statistic.media2;

import android.content.Context;

public interface MediaLoader<T extends MediaItem> {

    void load(Context context, T item);

    void release(Context context, T item);
}

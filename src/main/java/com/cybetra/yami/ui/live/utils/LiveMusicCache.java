/*
 * Process-wide holder for one cached LiveMusicCacheEntity, a position and a capacity of 40 by
 * default, created lazily under a class lock in getInstance.
 */
package com.cybetra.yami.ui.live.utils;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;

public class LiveMusicCache {
    public static LiveMusicCache instance;
    public LiveMusicCacheEntity cachedEntity = null;
    public int position;
    public int capacity = 40;
    //获取实例
    public static LiveMusicCache getInstance() {
        synchronized (LiveMusicCache.class) {
            if (instance == null) {
                instance = new LiveMusicCache();
            }
        }
        return instance;
    }
}

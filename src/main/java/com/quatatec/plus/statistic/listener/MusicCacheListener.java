package com.quatatec.plus.statistic.listener;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;

/**
 * Des:直播音乐缓存监听器
 */
public interface MusicCacheListener {

    /**
     * 缓存完成
     */
    void onMusicCached(LiveMusicCacheEntity entity);
}

package com.quatatec.plus.statistic.videocache;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Abstracts the video proxy cache a player uses. attachPlayer points an IMediaPlayer at the source
 * URL with the given headers and buffer directory, and CacheListener reports each file's cached
 * percentage.
 */
public interface ProxyCacheManager {
   void release();
   boolean cachePreview(Context context, File cacheDir, String url);

   void setCacheListener(CacheListener listener);

   boolean isCaching();

   void attachPlayer(Context context, IMediaPlayer ijkPlayer, String rawSourceUrl, Map<String, String> mapHeadData, File mapBufferDir);

   void clearCache(Context context, File cacheDir, String url);

   interface CacheListener {
      void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
   }
}

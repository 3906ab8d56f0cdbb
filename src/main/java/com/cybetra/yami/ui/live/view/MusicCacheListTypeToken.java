/*
 * Gson type token that captures List<LiveMusicCacheEntity>, so a JSON array can be deserialized
 * into that generic list type.
 */
package com.cybetra.yami.ui.live.view;

import com.google.gson.reflect.TypeToken;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;

import java.util.List;

class MusicCacheListTypeToken extends TypeToken<List<LiveMusicCacheEntity>> {

    final LocalMusicManagementActivity activity;

     MusicCacheListTypeToken(LocalMusicManagementActivity localMusicManagementActivity) {
        this.activity = localMusicManagementActivity;
    }

}

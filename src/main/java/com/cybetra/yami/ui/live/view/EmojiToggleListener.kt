/*
 * Captures the generic type List<LiveMusicCacheEntity> for Gson to deserialize lists.
 */
package com.cybetra.yami.ui.live.view

import com.google.gson.reflect.TypeToken
import com.garrolia.pick.im.model.LiveMusicCacheEntity

class EmojiToggleListener : TypeToken<List<LiveMusicCacheEntity>>()

/*
 * Forwards each music entry from the initial scan to the activity, which passes it to the UI
 * thread.
 */
package com.cybetra.yami.ui.live.view

import com.garrolia.pick.im.model.LiveMusicCacheEntity
import com.quatatec.plus.statistic.listener.MusicCacheListener

internal class LoadMusicCallback(private val activity: LocalMusicSelectActivity) : MusicCacheListener {
    override fun onMusicCached(entity: LiveMusicCacheEntity?) {
        activity.postMusicToUi(entity)
    }
}

/*
 * Forwards each music entry found by a rescan to the activity behind the tapped refresh button.
 */
package com.cybetra.yami.ui.live.view

import com.garrolia.pick.im.model.LiveMusicCacheEntity
import com.quatatec.plus.statistic.listener.MusicCacheListener

internal class RefreshMusicCallback(private val owner: RefreshMusicClickListener) : MusicCacheListener {
    override fun onMusicCached(entity: LiveMusicCacheEntity?) {
        owner.activity.postMusicToUi(entity)
    }
}

/*
 * Rebuilds selectedMusicList from the isSelect flags of the rows the adapter currently holds. If
 * that list is non-empty, it posts it on the event bus under "ON_SYNCHRONIZATION_MUSIC", then
 * closes the screen. Rows hidden by an active search are not in the adapter data, so they are not
 * sent.
 */
package com.cybetra.yami.ui.live.view

import android.view.View
import com.garrolia.pick.im.model.LiveMusicCacheEntity
import com.quatatec.plus.statistic.gift2.EventBusUtils

internal class SubmitMusicClickListener(private val activity: LocalMusicSelectActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (activity.adapter != null) {
            val data = activity.adapter?.data
            if (data != null) {
                activity.selectedMusicList?.clear()
                val iterator: Iterator<*> = data.iterator()
                while (iterator.hasNext()) {
                    val musicCacheEntity = iterator.next() as? LiveMusicCacheEntity
                    if (musicCacheEntity?.isSelect == true) {
                        activity.selectedMusicList?.add(musicCacheEntity)
                    }
                }
                if ((activity.selectedMusicList?.size ?: 0) > 0) {
                    EventBusUtils.post("ON_SYNCHRONIZATION_MUSIC", activity.selectedMusicList)
                }
            }
            // Finishes even when nothing was posted, but not when the adapter is null.
            activity.finish()
        }
    }
}

/*
 * Runs a result step for LocalMusicSelectActivity: a non-null entity is appended to the activity's
 * adapter, while a null entity makes the activity recompute its totals and show a long toast.
 */
package com.cybetra.yami.ui.live.view

import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrolia.pick.im.model.LiveMusicCacheEntity

internal class EmojiPanelCallback(private val activity: LocalMusicSelectActivity, private val entity: LiveMusicCacheEntity?) : Runnable {
    override fun run() {
        if (entity != null) {
            val adapter: BaseQuickAdapter<LiveMusicCacheEntity, *>? = activity.adapter
            // The safe call skips the append without error when the activity's adapter is null.
            adapter?.addData(entity)

        } else {
            activity.collectTotalData()

            Toast.makeText(activity.context,"",Toast.LENGTH_LONG).show()
        }
    }

}

/*
 * Binds each music entry to a row that shows its select marker, name and m:ss duration, and
 * attaches a click listener that toggles it. While the row binds, the activity's select-all state
 * can override the entry's own flag, and the result is synced into selectedMusicList.
 */
package com.cybetra.yami.ui.live.view

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.im.model.LiveMusicCacheEntity
import com.cybetra.yami.R

class LocalMusicAdapter2(
    internal val activity: LocalMusicSelectActivity,
    itemId: Int
) : BaseQuickAdapter<LiveMusicCacheEntity, BaseViewHolder>(itemId) {

    override fun convert(helper: BaseViewHolder, item: LiveMusicCacheEntity?){
        if (item == null) return
        val selectView = helper.getView<ImageView>(R.id.iv_select)
        selectView.isSelected = item.isSelect
        helper.setText(R.id.tv_bgm_name, item.displayName)
        helper.setText(R.id.tv_time, activity.formatTime(item.duration))
        helper.itemView.setOnClickListener(MusicItemClickListener(this, item, selectView))
        // removeLoadingPage() returns the select-all state: 1 forces the row selected, 0 forces it
        // unselected, and -1 keeps the entry's own flag.
        if (activity.removeLoadingPage() == 1) {
            item.isSelect = true
        } else if (activity.removeLoadingPage() == 0) {
            item.isSelect = false
        }
        activity.addMusicToSelect(item)
        selectView.isSelected = item.isSelect
    }
}

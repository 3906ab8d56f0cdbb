/*
 * Toggles one row when it is tapped. It cancels any select-all override by resetting the state to
 * -1 and unticking the select-all icon. Then it flips the entity's flag and marker, syncs
 * selectedMusicList, and enables submit only while something is selected.
 */
package com.cybetra.yami.ui.live.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrolia.pick.im.model.LiveMusicCacheEntity
import com.cybetra.yami.R

internal class MusicItemClickListener(private val adapter: LocalMusicAdapter2, private val entity: LiveMusicCacheEntity, private val selectView: ImageView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.activity.setSelectAllState(-1)
        adapter.activity.findViewById<ImageView>(R.id.iv_select_all)?.isSelected = false
        entity.isSelect = !entity.isSelect
        selectView.isSelected = entity.isSelect
        adapter.activity.addMusicToSelect(entity)
        adapter.activity.findViewById<TextView>(R.id.submit)?.isEnabled = adapter.activity.hasSelections()
    }
}

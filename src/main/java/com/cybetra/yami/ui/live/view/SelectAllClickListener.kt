/*
 * Toggles the select-all icon and records state 1 or 0 on the activity. It then redraws the rows
 * so that binding applies the override to each entry and to selectedMusicList. Submit is enabled
 * only when the state is 1.
 */
package com.cybetra.yami.ui.live.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cybetra.yami.R

internal class SelectAllClickListener(private val activity: LocalMusicSelectActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val ivSelectAll = activity.findViewById<ImageView>(R.id.iv_select_all)
        val iv_select_all = activity.findViewById<ImageView>(R.id.iv_select_all)
        val isCheck = iv_select_all.isSelected
        ivSelectAll.isSelected = !isCheck
        val iv_select_all1 = activity.findViewById<ImageView>(R.id.iv_select_all)
        activity.setSelectAllState(if (iv_select_all1.isSelected) 1 else 0)
        activity.adapter?.notifyDataSetChanged()
        val view = activity.findViewById<TextView>(R.id.submit)
        view?.isEnabled = activity.removeLoadingPage() == 1
    }
}

/*
 * Handles a tap on a user-count row by passing the string at that position to the popup's
 * settingUserCountListener, then dismissing the popup.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

//修改房间人数
internal class UserCountItemClickListener(
    private val popup: UserCountPopup,
    private val items: List<String>
) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
        view: View?,
        position: Int
    ) {
        // Position indexes items directly, so items must be the list the adapter displays.
        popup.settingUserCountListener.invoke(items[position])
        popup.dismiss()
    }
}

/*
 * Builds a focusable, wrap-content popup that lists room sizes parsed from a comma-separated
 * string. Tapping a row reports that value through settingUserCountListener and closes the popup.
 * The parsed list is shared by the adapter, which displays it, and by the click listener, which
 * reads the picked value from it by position. settingUserCountListener must be assigned before a
 * row is tapped.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_canvas.R

class UserCountPopup(context: Context?,roomJoinSum:String) : PopupWindow() {

    init {
        val inflater = LayoutInflater.from(context)
        val inflaterView: View = inflater.inflate(R.layout.popup_layout_setting_game_user, null)
        contentView= inflaterView

        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true

        // Example: "2,4,6" gives three rows, "2", "4" and "6"; an empty string gives one empty
        // row.
        val splitUserCount = roomJoinSum.split(",")

        inflaterView.findViewById<RecyclerView>(R.id.userList).layoutManager = LinearLayoutManager(context)
        val adapter = settingGameUserAdapter()
        adapter.setNewData(splitUserCount)

        inflaterView.findViewById<RecyclerView>(R.id.userList).adapter = adapter

        //修改房间人数
        adapter.setOnItemClickListener(UserCountItemClickListener(this,splitUserCount))

    }

    private fun settingGameUserAdapter(): BaseQuickAdapter<String, BaseViewHolder> =
        UserCountAdapter(R.layout.item_layout_setting_game_user)

    lateinit var settingUserCountListener : (String)->Unit
}

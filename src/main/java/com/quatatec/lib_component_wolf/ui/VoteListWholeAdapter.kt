/*
 * Binds each day's vote record to a row that shows the day number and fills a nested vertical list
 * through VoteListItemAdapter. The row's background and divider depend on its position among size
 * rows, with separate drawables when isChatRoom is set. size is passed in rather than read from
 * the adapter's data, so it must match the item count for the first and last styles to land on the
 * right rows.
 */
package com.quatatec.lib_component_wolf.ui

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.vo.VoteListBean
import com.quatatec.lib_component_common.vo.VoteOneDayResult
import com.quatatec.lib_component_wolf.R

/**
 * 投票记录整体列表适配器
 */
class VoteListWholeAdapter(val layout: Int, val context: Context, val size: Int, val isChatRoom: Boolean = false) : BaseQuickAdapter<VoteListBean, BaseViewHolder>(layout) {

    override fun convert(helper: BaseViewHolder?, bean: VoteListBean) {
        helper?.let {
            it.setText(R.id.tvDay, "\u7b2c" + bean.day + "\u5929")
            it.getView<RecyclerView?>(R.id.mSubRecyclerView)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            val rootView = it.getView<ConstraintLayout>(R.id.myRoot)
            val divider = it.getView<View>(R.id.vDivider)
            // With size 3, row 0 gets the first style and a divider, row 1 only has its divider
            // shown, and row 2 gets the last style and no divider; a size of 0 or below changes
            // neither.
            if (size == 1) {
                divider.visibility = View.GONE
                rootView.setBackgroundResource(if (isChatRoom) {
                    R.drawable.shape_wolf_vote_all_list_bg_style_chat_room
                } else {
                    R.drawable.shape_wolf_vote_all_list_bg
                }
                )
            } else if (size > 1) {
                if (it.adapterPosition == 0) {
                    rootView.setBackgroundResource(if (isChatRoom) {
                        R.drawable.shape_wolf_vote_all_list_bg_first_style_chat_room
                    } else {
                        R.drawable.shape_wolf_vote_all_list_bg_first
                    })
                }
                if (it.adapterPosition == size - 1) {
                    divider.visibility = View.GONE
                    rootView.setBackgroundResource(if (isChatRoom) {
                        R.drawable.shape_wolf_vote_all_list_bg_last_style_chat_room
                    } else {
                        R.drawable.shape_wolf_vote_all_list_bg_last
                    })
                } else {
                    divider.visibility = View.VISIBLE
                }

            }
            // A new inner adapter and layout manager are created on every bind.
            val adapter: BaseQuickAdapter<VoteOneDayResult, BaseViewHolder> = VoteListItemAdapter(context)
            it.getView<RecyclerView?>(R.id.mSubRecyclerView)?.adapter = adapter
            // 去掉没有座位号且没有投票信息的那一条
            val needRemoveValue = bean.result?.firstOrNull {
                it.seatNum == 0 && it.voteSeatInfo.isNullOrEmpty()
            }
            if (needRemoveValue != null) {
                bean.result?.remove(needRemoveValue)
            }
            adapter.setNewData(bean.result)
        }
    }
}

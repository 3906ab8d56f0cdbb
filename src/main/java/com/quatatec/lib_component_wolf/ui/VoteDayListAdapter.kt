/*
 * Binds one row per day of vote history, with the day label, a background chosen by the row's
 * position among rowCount rows, and a nested vertical list of that day's results. rowCount comes
 * from the caller, not from the data, so it must match the real row count for the first, middle
 * and last styles to line up. Before binding the nested list, it removes one result entry from the
 * bean itself.
 */
package com.quatatec.lib_component_wolf.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.vo.VoteListBean
import com.quatatec.lib_component_common.vo.VoteOneDayResult
import com.quatatec.lib_component_wolf.R

class VoteDayListAdapter(val context: Context, val rowCount: Int) :
        BaseQuickAdapter<VoteListBean, BaseViewHolder>(R.layout.vote_list_result_whole_item) {
    override fun convert(helper: BaseViewHolder?, bean: VoteListBean) {
        helper?.let {
            it.setText(R.id.tvDay, "第${bean.day}天")
            val recyclerView = it.getView<RecyclerView>(R.id.mSubRecyclerView)
            recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val vRoot = it.getView<ConstraintLayout>(R.id.myRoot)
            // Keeps the layout's own background so middle rows can return to it.
            if (vRoot.getTag(R.id.myRoot) == null) vRoot.setTag(R.id.myRoot, listOf(vRoot.background))
            val vDivider = it.getView<View>(R.id.vDivider)
            // A single row gets the standalone background and no divider, and a rowCount of 0 or
            // below sets neither.
            if (rowCount == 1)  {
                vDivider.visibility = View.GONE
                vRoot.setBackgroundResource(R.drawable.shape_wolf_vote_all_list_bg)
            }else if (rowCount > 1) {
                // For rowCount 3, position 0 gets the first shape, 1 gets the saved original and 2
                // gets the last shape with its divider hidden.
                if (helper.adapterPosition == 0) {
                    vRoot.setBackgroundResource(R.drawable.shape_wolf_vote_all_list_bg_first)
                } else if (helper.adapterPosition != rowCount - 1) {
                    vRoot.background = (vRoot.getTag(R.id.myRoot) as List<*>)[0] as Drawable?
                }
                if (helper.adapterPosition == rowCount - 1) {
                    vDivider.visibility = View.GONE
                    vRoot.setBackgroundResource(R.drawable.shape_wolf_vote_all_list_bg_last)
                }else{
                    vDivider.visibility = View.VISIBLE
                }
            }

            val adapter = VoteListItemAdapter(context)
            recyclerView?.adapter = adapter
            var myResult: VoteOneDayResult? = null;
            val result = bean.result
            result?.forEach {
                // Only the first result with seatNum 0 and no voteSeatInfo is picked, and later
                // matches are kept.
                if (myResult == null && it.seatNum==0 && it.voteSeatInfo.isNullOrEmpty()) {
                    myResult = it
                    return@forEach
                }
            }
            // The removal changes bean.result in place, so the nested list never shows that entry.
            myResult?.let { result2 ->
                bean.result?.remove(result2)
            }
            adapter.setNewData(bean.result)
        }
    }
}

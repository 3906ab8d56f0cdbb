/*
 * Binds one voter row in a day's vote list: the voter's avatar and seat number, or an abstain icon
 * for seat 0, plus the seats they voted for. Targets are drawn as WolfUserAvatarAndNumber views
 * inside vLists, which is cleared on each bind because holders are reused. A single target is
 * added directly, and several are laid out by a ConstraintLayout Flow that wraps them into aligned
 * rows.
 */
package com.quatatec.lib_component_wolf.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.vo.VoteOneDayResult
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_wolf.R
import com.quatatec.lib_component_wolf.widget.WolfUserAvatarAndNumber
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader

class VoteListItemAdapter(val context: Context) :
        BaseQuickAdapter<VoteOneDayResult, BaseViewHolder>(R.layout.vote_list_result_whole_item_item) {
    override fun convert(helper: BaseViewHolder?, bean: VoteOneDayResult) {
        helper?.let {
            it.getView<LinearLayout>(R.id.mPkTitle).apply { visibility = if (bean.isPk) View.VISIBLE else View.GONE }
            val vHead = it.getView<CircleImageView>(R.id.ivVoteHeader1)
            val vList = it.getView<ConstraintLayout>(R.id.vLists)
            // Seat 0 is the abstain entry, so it gets a fixed icon and no number.
            if (bean.seatNum==0){
                vHead.setImageResource(R.mipmap.icon_wolf_abstain)
                it.getView<TextView>(R.id.tvNumber).visibility=View.GONE
            }else{
                ImageLoader.loadImage(vHead,bean.headPortraitUrl,0,R.mipmap.app_logo_common,100)
                it.getView<TextView>(R.id.tvNumber)?.text=bean.seatNum.toString()
                it.getView<TextView>(R.id.tvNumber).visibility=View.VISIBLE
            }
            vList.removeAllViews()
            if (!bean.voteSeatInfo.isNullOrEmpty()){
                // sex and seatNum must be non-null here, because !! is applied to them.
                if (bean.voteSeatInfo?.size==1) {
                    val vWolfUserAvatarAndNumber = WolfUserAvatarAndNumber(
                            context,
                            bean.voteSeatInfo?.get(0)?.headPortraitUrl?:"",
                            bean.voteSeatInfo?.get(0)?.sex!!, bean.voteSeatInfo?.get(0)?.seatNum!!
                    ).apply { id = View.generateViewId() }
                    vList.addView(vWolfUserAvatarAndNumber)
                }else{
                    // Gaps are 0 dp across and 6 dp down, WRAP_ALIGNED lines targets up in columns
                    // across rows, and CHAIN_SPREAD_INSIDE pins each row's ends to the edges.
                    val mFlow2 = Flow(context).also { flow ->
                        flow.setHorizontalGap(DensityUtils.dpToPx(flow.context, 0))
                        flow.setVerticalGap(DensityUtils.dpToPx(flow.context, 6))
                        flow.setWrapMode(Flow.WRAP_ALIGNED)
                        flow.setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
                    }
                    val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Value 0 is the parent id, so the Flow is pinned to the container's top
                        // and both sides.
                        topToTop = 0
                        leftToLeft = 0
                        rightToRight = 0
                    }
                    vList.addView(mFlow2, params)
                    // Each target gets a generated id for the Flow to reference, and the
                    // voteSeatInfo order sets the layout order.
                    val idArray = IntArray(bean.voteSeatInfo?.size ?: 0)
                    bean.voteSeatInfo?.forEachIndexed { index, wolfVoteSeatVo ->
                        val view: View = WolfUserAvatarAndNumber(context, wolfVoteSeatVo.headPortraitUrl?:"", wolfVoteSeatVo.sex, wolfVoteSeatVo.seatNum).apply {
                            id = View.generateViewId()
                        }
                        idArray[index] = view.id
                        vList.addView(view)
                    }
                    // Ids are set only after every view is added, so each referenced id exists in
                    // the container.
                    mFlow2.setReferencedIds(idArray)
                }
            }

        }
    }
}

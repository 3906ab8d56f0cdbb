/*
 * Binds each vote row: the seat's avatar and number, or an abstain icon for seat 0, then that
 * seat's voter avatars in vLists. A lone voter is added directly, while several are placed by a
 * Flow helper that references them by id.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_wolf.R
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader

/**
 * BaseQuickAdapter subclass for the vote seat grid.
 * Each item shows the seat's avatar and number plus the avatars of the seats that voted for it.
 */
class VoteSeatAdapter(
    private val voteView: WolfVoteView,
    layoutResId: Int
) : BaseQuickAdapter<CanvasSeatInfoVo, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, bean: CanvasSeatInfoVo) {
        helper?.let { h ->
            val ivVoteHeader = h.getView<CircleImageView>(R.id.ivVoteHeader1)
            val vLists = h.getView<ConstraintLayout>(R.id.vLists)
            val tvNumber = h.getView<TextView>(R.id.tvNumber)

            // Seat 0 stands for abstaining, so it gets a fixed icon and no number.
            if (bean.seatNum == 0) {
                ivVoteHeader.setImageResource(R.mipmap.icon_wolf_abstain)
                tvNumber.visibility = View.GONE
            } else {
                // Set to VISIBLE explicitly because a recycled holder may still carry GONE from a
                // seat-0 row.
                tvNumber.visibility = View.VISIBLE
                tvNumber.text = bean.seatNum.toString()
                ImageLoader.loadImage(ivVoteHeader, bean.headPortraitUrl, 0, R.mipmap.app_logo_common, 100)
            }

            // Rows are recycled, so voters left from a previously bound seat are removed before
            // this seat's are added.
            vLists.removeAllViews()
            val list = bean.voteSeatInfo
            if (list != null && list.isNotEmpty()) {
                if (list.size == 1) {
                    val voView = WolfUserAvatarAndNumber(
                        voteView.context,
                        list[0].headPortraitUrl ?: "",
                        list[0].sex,
                        list[0].seatNum
                    )
                    voView.setId(View.generateViewId())
                    vLists.addView(voView)
                } else {
                    // Several voters: wrap their avatars with a Flow helper
                    val flow = Flow(voteView.context)
                    // Gaps are converted from dp to pixels: none between avatars in a row, 6 dp
                    // between rows.
                    flow.setHorizontalGap(DensityUtils.dp2px(flow.context, 0))
                    flow.setVerticalGap(DensityUtils.dp2px(flow.context, 6))
                    flow.setWrapMode(Flow.WRAP_ALIGNED)
                    flow.setHorizontalStyle(1)
                    val lp = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // anchor the flow to the parent
                    lp.topToTop = 0
                    // Constraint value 0 is ConstraintLayout's parent id, so the flow spans the
                    // full width of vLists from its top.
                    lp.leftToLeft = 0
                    lp.rightToRight = 0
                    vLists.addView(flow, lp)

                    // Each avatar's generated id is recorded here, because Flow positions only the
                    // views it references by id.
                    val ids = IntArray(list.size)
                    for (i in list.indices) {
                        val childView = WolfUserAvatarAndNumber(
                            voteView.context,
                            list[i].headPortraitUrl ?: "",
                            list[i].sex,
                            list[i].seatNum
                        )
                        childView.setId(View.generateViewId())
                        ids[i] = childView.getId()
                        vLists.addView(childView)
                    }
                    // With three voters the array holds three ids, and the flow lays those avatars
                    // out in order, wrapping to a new aligned row when vLists is too narrow.
                    flow.setReferencedIds(ids)
                }
            }
        }
    }
}

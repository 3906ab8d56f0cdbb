/*
 * Shows a ranking screen with a featured anchor and top-supporter header above a list of contests.
 * In initPresenter the presenter is attached and asked to load. Its result comes back through
 * showRankingData, which fills the header, stores bizCode and hands the contest list to
 * HotContestsAdapter. Row taps reach clickListener through RankItemClickListener, and rankResOf
 * lets outside code use the position-to-badge lookup.
 */
package com.cybetra.yami.ui.live.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.util5.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.chatroom.view.view.ViewUtils
import com.cybetra.yami.ui.live.model.HotContestsBean
import com.cybetra.yami.ui.live.model.HotContestsVO
import com.cybetra.yami.ui.user.utils.UserViewUtils

class RankTopListFragment : BaseFragment<TopRankingPresenter>(), TopRankingContract.TopRankingView {

    var imgAvatar: DynamicImageView? = null
    var helAvatar: DynamicImageView? = null
    var tvNickName: TextView? = null
    var llsex: LinearLayout? = null
    var imgSex: ImageView? = null
    var tvAge: TextView? = null
    var llLevel: LinearLayout? = null
    var txtLevel: TextView? = null
    var tvTime: TextView? = null
    var tvHelpNickName: TextView? = null
    var tvPkTime: TextView? = null
    var ivLiveing: ImageView? = null
    /**
     * Assigned only in initViews, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rankListView: RecyclerView

    /**
     * showRankingData uses this without a check, so initViews must have run before any ranking
     * result arrives.
     */
    lateinit var mAdapter: HotContestsAdapter
    /**
     * Read by RankItemClickListener through the adapter; while it is null, row taps do nothing.
     */
    var clickListener: OnResultListener? = null

    /**
     * Taken from the latest ranking response and reset to empty when the response or its bizCode
     * is null.
     */
    var bizCode: String = ""

    private fun getEmptyView(): View {
        return View.inflate(mContext, R.layout.holder_ranking_empty, null)
    }

    override fun initPresenter() {
        // Attaching before loading gives the presenter a view to deliver showRankingData to.
        presenter.attachView(this)
        presenter.loadTopRanking()
    }

    override fun initViews() {
        imgAvatar = mView.findViewById(R.id.img_avatar)
        helAvatar = mView.findViewById(R.id.help_avatar)
        tvNickName = mView.findViewById(R.id.tv_nickName)
        llsex = mView.findViewById(R.id.ll_sex)
        imgSex = mView.findViewById(R.id.img_sex)
        tvAge = mView.findViewById(com.huancai.shuangyu.R.id.tv_age)
        llLevel = mView.findViewById(R.id.ll_level)
        txtLevel = mView.findViewById(com.huancai.shuangyu.R.id.txt_level)
        tvTime = mView.findViewById(R.id.tv_time)
        tvHelpNickName = mView.findViewById(R.id.tv_helpNickName)
        tvPkTime = mView.findViewById(R.id.tvPkTime)
        ivLiveing = mView.findViewById(R.id.iv_liveing)
        rankListView = mView.findViewById(R.id.rankListView)

        rankListView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mAdapter = HotContestsAdapter(this, R.layout.item_user_recreation_ranking_number_list)

        // The adapter shows this layout in place of rows whenever the contest list has no items.
        mAdapter.setEmptyView(getEmptyView())

        rankListView.adapter = mAdapter

        val tvRules = mView.findViewById<TextView>(R.id.tv_game_role)
        tvRules.setOnClickListener(RuleClickListener(this))
    }

    fun setItemClickListener(clickListener: OnResultListener) {
        this.clickListener = clickListener
    }

    /**
     * Maps list positions 0 to 4 to rank badge images; any other position, such as 5 or -1, yields
     * 0 rather than a drawable id.
     */
    private fun getRankRes(position: Int): Int {
        return when (position) {
            0 -> R.mipmap.icon_activity_rank_01
            1 -> R.mipmap.icon_activity_rank_02
            2 -> R.mipmap.icon_activity_rank_03
            3 -> R.mipmap.icon_activity_rank_04
            4 -> R.mipmap.icon_activity_rank_05
            else -> 0
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recreation_rank_number_list
    }

    override fun showEmptyView() {

    }

    override fun hideLoading() {

    }

    override fun showRankingData(data: HotContestsBean?) {
        val mogulVO = data?.hotContestsVO
        bizCode = data?.bizCode ?: ""
        // The placeholder is chosen when the response or its featured entry is missing, or when
        // the anchor nickname is null or empty. For example, a response with an entry whose
        // nickname is "" still shows the placeholder.
        if (data == null || mogulVO == null || TextUtils.isEmpty(mogulVO.anchorNickName)) {
            // No featured anchor yet: show the placeholder state
            imgAvatar?.loadImage(
                "",
                R.mipmap.icon_mogul_temp, R.mipmap.icon_mogul_temp,
                ViewUtils.dpToPx(50, mContext)
            )
            helAvatar?.loadImage(
                "",
                R.mipmap.icon_mogul_temp, R.mipmap.icon_mogul_temp,
                ViewUtils.dpToPx(50, mContext)
            )
            tvNickName?.text = "虚位以待"
            tvHelpNickName?.text = "助力榜一：" + "虚位以待"
            llLevel?.visibility = View.GONE
            llsex?.visibility = View.GONE
            tvTime?.text = "推荐时间：" + ""
            ivLiveing?.visibility = View.GONE
            // Clearing the listener keeps a RoomClickListener left over from earlier data from
            // opening a stale room.
            imgAvatar?.setOnClickListener(null)

        } else {
            imgAvatar?.loadImage(
                mogulVO.anchorHeadUrl,
                R.mipmap.icon_mogul_temp, R.mipmap.icon_mogul_temp,
                ViewUtils.dpToPx(50, mContext)
            )
            helAvatar?.loadImage(
                mogulVO.customerHeadUrl,
                R.mipmap.icon_mogul_temp, R.mipmap.icon_mogul_temp,
                ViewUtils.dpToPx(50, mContext)
            )
            // A null nickname becomes an empty string before being cut to width 8, so the label is
            // never set to null.
            tvNickName?.text = StringUtils.truncateByWidth(mogulVO.anchorNickName ?: "", 8)
            tvHelpNickName?.text =
                "助力榜一：" + StringUtils.truncateByWidth(mogulVO.customerNickName ?: "", 8)
            llLevel?.visibility = View.VISIBLE

            llsex?.visibility = View.VISIBLE
            tvAge?.text = mogulVO.anchorAge
            txtLevel?.text = mogulVO.anchorLevel.toString()

            llLevel?.setBackgroundResource(UserViewUtils.getLevelBackgroundRes(mogulVO.anchorLevel))
            // Only a sex value of 1 picks the male label and icon; 0, 2 or any other value falls
            // through to the female resources.
            val isMankind = mogulVO.sex == 1
            llsex?.setBackgroundResource(if (isMankind) R.drawable.man_label_bg else R.drawable.weman_label_bg)
            imgSex?.setImageResource(if (isMankind) R.drawable.man_icon else R.drawable.iv_woman_icon)

            // Only a liveState of 0 hides the live badge; any other value, such as 1, shows it.
            ivLiveing?.visibility = if (mogulVO.liveState == 0) View.GONE else View.VISIBLE
            tvTime?.text = "推荐时间：" + (data.recommendTime)
            // Replaces any earlier listener with one bound to this featured entry, this fragment
            // and the whole response.
            imgAvatar?.setOnClickListener(RoomClickListener(mogulVO, this, data))
        }


        // Runs after either branch, so the match time and list update even when the header shows
        // the placeholder; a null response leaves the match time empty.
        tvPkTime?.text = "比赛时间：" + (data?.matchTime ?: "")
        mAdapter.setNewData(data?.hotContestsVOList)
    }

    companion object {
        fun newInstance(): RankTopListFragment {
            return RankTopListFragment()
        }

        @JvmStatic
        fun rankResOf(fragment: RankTopListFragment, position: Int) = fragment.getRankRes(position)
    }
}

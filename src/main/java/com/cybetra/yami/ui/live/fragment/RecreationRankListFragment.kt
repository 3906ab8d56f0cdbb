/*
 * Shows a popularity contest ranking: one featured recommendation slot at the top and a numbered
 * list of entries below, both filled from a HotContestsBean. loadData looks up the header views
 * and builds the list adapter. The presenter is attached in initPresenter, and updateRankView is
 * the contract callback that fills the screen. It shows either the featured anchor or a
 * placeholder in the header, sets the contest text and replaces the list data. The bizCode it
 * stores decides where a tapped row leads, and every tap handler first drops repeated taps through
 * NoDoubleClickHelper.
 */
package com.cybetra.yami.ui.live.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.core.image.ImageLoader
import com.garrolia.pick.core.utils.UrlUtils
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.chatroom.view.view.DensityUtils
import com.cybetra.yami.ui.live.model.HotContestsBean
import com.cybetra.yami.ui.live.model.HotContestsVO
import com.cybetra.yami.ui.user.widget.GenderLevelView

class RecreationRankListFragment: BaseFragment<RecreationRankingTopPresenter>(),RecreationRankingTopContract.View {
    companion object {
        fun newInstance(): RecreationRankListFragment {
            val fragment = RecreationRankListFragment()
            return fragment
        }
    }
    private lateinit var rankListView : RecyclerView
    private var ivLiveing: ImageView? = null
    /**
     * Assigned only in loadData; updateRankView calls setNewData on it, so that callback must not
     * arrive before loadData or the lateinit access throws.
     */
    lateinit var mAdapter: BaseQuickAdapter<HotContestsVO, BaseViewHolder>
    var clickListener: ClickListener? = null
    var imgAvatar: DynamicImageView? = null
    private var helAvatar: DynamicImageView? = null
    private var tvNickName: TextView? = null
    private var genderLevelViewHot: GenderLevelView? = null
    var tvTime: TextView? = null
    private var tvHelpNickName: TextView? = null
    private var tvPkTime: TextView? = null
    private var tvFastValue: TextView? = null
    /**
     * Runs on the main looper and its callback returns true for every message, marking each one
     * handled without doing any other work.
     */
    val mHandler = Handler(Looper.getMainLooper(), Handler.Callback {

        true
    })

    /**
     * Stays empty until updateRankView runs; a null bean or null code also leaves it empty, and
     * only a non-empty value sends row taps to the cross-room PK entry.
     */
    private var bizCode = ""

    fun setItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the delayed message that updateRankView queues, so nothing is delivered to this
        // fragment after its view is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 暂无名次的时候，展示的view
     */
    private fun getEmptyView(): View {
        // Inflated with no parent because the adapter takes it as its empty view, shown whenever
        // the list data is empty or null.
        val view: View = View.inflate(mContext, R.layout.holder_ranking_empty, null)
        return view
    }

    override fun showEmptyUsersView() {
    }

    override fun updateError() {
    }

    override fun getLayoutId(): Int{
        return R.layout.fragment_recreation_rank_list
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
        // Called after attachView so the presenter already has a view to report results to.
        mPresenter.start()
    }

    override fun loadData() {
        imgAvatar = mView.findViewById<DynamicImageView>(R.id.img_avatar)
        helAvatar = mView.findViewById<DynamicImageView>(R.id.help_avatar)
        tvNickName = mView.findViewById<TextView>(R.id.tv_nickName)
        genderLevelViewHot = mView.findViewById<GenderLevelView>(R.id.gender_level_view_hot)
        // The only id here that is taken from a different R class than the rest of the layout.
        tvTime = mView.findViewById<TextView>(com.huancai.shuangyu.R.id.tv_time)
        tvHelpNickName = mView.findViewById<TextView>(R.id.tv_helpNickName)
        tvPkTime = mView.findViewById<TextView>(R.id.tvPkTime)
        tvFastValue = mView.findViewById<TextView>(R.id.tv_fastValue)
        ivLiveing = mView.findViewById<ImageView>(R.id.iv_liveing)
        rankListView = mView.findViewById(R.id.rankListView)
        rankListView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mAdapter = object : BaseQuickAdapter<HotContestsVO, BaseViewHolder>(R.layout.item_user_recreation_ranking_list) {
            override fun convert(holder: BaseViewHolder?, vo: HotContestsVO?) {
                if (holder != null) {
                    // The rank shown is 1-based: the row at adapterPosition 0 displays "1", the
                    // next displays "2".
                    holder.setText(R.id.txt_rank, "" + (holder.adapterPosition+1))
                    holder.getView<DynamicImageView>(R.id.img_avatar).loadImage(
                            vo?.anchorHeadUrl,
                            R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu,
                            DensityUtils.dp2px(50, mContext))
                    holder.getView<DynamicImageView>(R.id.img_avatar_top_contribution).loadImage(
                            vo?.customerHeadUrl,
                            R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu,
                            DensityUtils.dp2px(22, mContext))
                    ImageLoader.load(holder.getView<ImageView>(R.id.iv_gift), vo?.giftUrl, 0, 0)
                    // The live badge is hidden only when liveState is exactly 0; for a null vo the
                    // comparison is null == 0, which is false, so the badge stays visible.
                    holder.getView<ImageView>(R.id.ll_living).setVisibility(if (vo?.liveState == 0) View.GONE else View.VISIBLE)
                    // For a null vo or a null nickname, toString() yields the text "null".
                    holder.getView<TextView>(R.id.txt_nickName).setText(vo?.anchorNickName.toString())
                    // The flag is true only for the row at position 0, so iv_first is set
                    // differently for the top entry than for every other row.
                    holder.setGone(R.id.iv_first,holder.adapterPosition == 0)
                    // A null vo gives sex 0, and a null age or level falls back to 0. The age is
                    // converted with toInt() before it is passed.
                    holder.getView<GenderLevelView>(R.id.gender_level_view).setData(
                        1,
                        if (vo != null) vo.sex else 0, vo?.anchorAge?.toInt() ?: 0, vo?.anchorLevel ?: 0)

                    holder.getView<TextView>(R.id.tvUpTime).setText("上榜时间：${vo?.prizeTime}")
                    // Each bind creates a new listener that captures this row's vo and holder, so
                    // a tap uses the data bound at that moment.
                    holder.itemView.setOnClickListener(RankItemClickListener(vo,holder))
                }
            }
        }
        // The empty view is set before the adapter is attached, so it can show from the first
        // layout pass.
        mAdapter.emptyView = getEmptyView()
        rankListView.adapter = mAdapter
        mView.findViewById<TextView>(R.id.tv_game_role).setOnClickListener(GameRoleClickListener())

    }

    override fun updateRankView(bean: HotContestsBean?) {
        // The featured slot is filled only when hotContestsVO exists and has a non-empty anchor
        // nickname; any other case goes to the placeholder branch.
        bizCode = bean?.bizCode ?:""
        //有唯一推荐位则显示，没有则像什么的提示
        if (bean?.hotContestsVO != null && !TextUtils.isEmpty(bean.hotContestsVO!!.anchorNickName)) {
            val vo = bean.hotContestsVO

            vo?.let {
                imgAvatar?.loadImage(
                    vo.anchorHeadUrl,
                    R.mipmap.icon_shuangyu,
                    R.mipmap.icon_shuangyu,
                    DensityUtils.dp2px(50, mContext)
                )

                helAvatar?.loadImage(
                    vo.customerHeadUrl,
                    R.mipmap.icon_shuangyu,
                    R.mipmap.icon_shuangyu,
                    DensityUtils.dp2px(50, mContext)
                )

                // Both names are passed to UrlUtils.ellipsize with a limit of 8, and a null name
                // becomes an empty string first.
                tvNickName?.setText(UrlUtils.ellipsize(vo.anchorNickName ?: "", 8))
                tvHelpNickName?.setText("助力榜一：" + UrlUtils.ellipsize(vo.customerNickName ?: "", 8))

                // 0 is the value of View.VISIBLE, the opposite of the View.GONE passed in the
                // placeholder branch.
                genderLevelViewHot?.showView(0)
                ivLiveing?.setVisibility(if (vo.liveState == 0) View.GONE else View.VISIBLE)
                genderLevelViewHot?.setData(1, vo.sex, vo.anchorAge?.toInt() ?: 0, vo.anchorLevel)
                tvTime?.setText("推荐时间：" + bean.recommendTime)

                // The listener keeps the whole bean and reads the anchor id and play URL only when
                // the avatar is tapped.
                imgAvatar?.setOnClickListener(RecommendClickListener(this, bean))
            }

        } else {
            // An empty URL is passed with the same fallback resources as the filled branch, so the
            // avatar no longer shows the previous anchor.
            imgAvatar?.loadImage(
                "",
                R.mipmap.icon_shuangyu,
                R.mipmap.icon_shuangyu,
                DensityUtils.dp2px(50, mContext)
            )
            helAvatar?.loadImage(
                "",
                R.mipmap.icon_shuangyu,
                R.mipmap.icon_shuangyu,
                DensityUtils.dp2px(50, mContext)
            )
            tvNickName?.setText("虚位以待")
            tvHelpNickName?.setText("助力榜一：虚位以待")
            genderLevelViewHot?.showView(View.GONE)
            // Without a featured anchor, the line shows the next match time in place of the
            // recommend time.
            tvTime?.setText("推荐时间：" + (bean?.nextMatchTime ?: ""))
            ivLiveing?.setVisibility(View.GONE)
            // When a tap passes the repeated-tap filter, the empty slot only shows a toast and
            // opens no room.
            imgAvatar?.setOnClickListener {
                if (!NoDoubleClickHelper.isOnDoubleClick()) {
                    ToastUtil.showToast(mContext, "暂无唯一推荐位")
                }
            }
        }
        // A null bean or a missing value shows 0.
        tvFastValue?.setText("优先达到" + (bean?.prizePopularity ?: 0L) + "人气值")
        tvPkTime?.setText("比赛时间：" + (bean?.matchTime ?: ""))
        // A null list is passed straight through, which leaves the adapter with no rows, so the
        // empty layout appears.
        mAdapter.setNewData(bean?.hotContestsVOList)
        // Queues message 1 for one second later; the handler callback consumes it without side
        // effects.
        mHandler.sendEmptyMessageDelayed(1,1000)
    }

    inner class GameRoleClickListener: View.OnClickListener {
        override fun onClick(v: View) {
            // Opens NobleOpenActivity and records the PERSONAGE_017 statistics event on every tap.
            mContext.startActivity(Intent(mContext, NobleOpenActivity::class.java))
            StatisUtil.onEvent(mContext, StatisticsUmengConstant.PERSONAGE_017, null)
        }
    }

    inner class RankItemClickListener(val vo:HotContestsVO?,val holder:BaseViewHolder): View.OnClickListener {
        override fun onClick(view: View) {
            // The checks run in order: repeated tap, then a non-empty bizCode, then liveState ==
            // 1. A row with an empty bizCode and any liveState other than 1 does nothing.
            if (NoDoubleClickHelper.isOnDoubleClick()) {
                return
            } else if (!TextUtils.isEmpty(bizCode)) {
                //正式比赛
                PKCrossRoomUtils.getInstance().withFormat(format = "").onToRoom(context,v = holder.getView<ImageView>(R.id.iv_gift),getData = GroupDataUtils.getBizCodeData(bizCode),isFull = false, clickPositionConstant = ClickPositionConstant.PK_SQUARE_PAGE)
            }  else if (vo?.liveState == 1) {
                // A null play URL or anchor id is sent as an empty string.
                RoomOutHelper.getInstance().go2Room(
                    vo?.livePlayUrl ?: "",
                    vo?.anchorId ?: "",
                    StatisUtil.getPageName(),
                    null,
                    null,
                    ClickPositionConstant.PK_SQUARE_PAGE
                )
            }
        }
    }

    inner class RecommendClickListener(val fragment: RecreationRankListFragment, val bean: HotContestsBean): View.OnClickListener {
        override fun onClick(view: View) {
            if (NoDoubleClickHelper.isOnDoubleClick()) {
                return
            } else if (TextUtils.isEmpty(bean!!.hotContestsVO!!.anchorId)) {
                ToastUtil.showToast(mContext, "暂无唯一推荐位")
            } else {
                // The play URL comes from the bean itself, while the anchor id comes from its
                // hotContestsVO.
                RoomOutHelper.getInstance().go2Room(bean?.livePlayUrl, bean?.hotContestsVO!!.anchorId, StatisUtil.getPageName(),null,null,ClickPositionConstant.PK_SQUARE_PAGE)
            }
        }
    }

}

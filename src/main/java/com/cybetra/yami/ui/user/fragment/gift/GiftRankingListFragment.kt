/*
 * Shows a gift ranking list for one ranking type and user id, both read from the fragment
 * arguments that newInstance writes. onViewCreated wires the adapter and pull-to-refresh, then
 * asks the presenter to load the ranking. The presenter answers through updateRankView on success
 * or updateError on failure. A success turns the DTO into adapter rows with bulidRankList and
 * fills the separate "my rank" panel with showMyRank.
 */
package com.cybetra.yami.ui.user.fragment.gift

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quatatec.lib_component_common.im.NamingRelationBean
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.user.adapter.GiftRankingListAdapter
import com.cybetra.yami.ui.user.bean.UserGiftRankListBean
import com.cybetra.yami.ui.user.contract.gift.GiftRankingListContract
import com.cybetra.yami.ui.user.dto.UserGiftRankingDTO
import com.cybetra.yami.ui.user.presenter.gift.GiftRankingListPresenter
import com.cybetra.yami.ui.user.utils.NumberFormatUtils

/**
 * 礼物排行 榜
 */
class GiftRankingListFragment : BaseFragment<GiftRankingListPresenter>(), GiftRankingListContract.View {
    var mViewHolderHead: GiftRankingListAdapter.ViewHolderHead? = null

    private var mAdapter: GiftRankingListAdapter? = null

    /**
     * Filled in onViewCreated from the "ranking_type" argument and passed both to the adapter and
     * to every presenter load.
     */
    var mRankBizType = 0

    /**
     * Read from the "auchor_id" argument, so the key must stay the same as the one newInstance
     * writes.
     */
    var mUserId = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_ranking_list
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun loadData() {

    }

    /**
     * Stops both the refresh and the load-more animations. updateRankView also calls it, so a
     * successful load ends the pull-to-refresh spinner too.
     */
    override fun updateError() {
        val mRefreshLayout = mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore()
            mRefreshLayout.finishRefresh()
        }
    }

    /**
     * 列表为空时显示空视图
     */
    fun showEmptyUsersView() {
        val adapter = mAdapter
        // Runs before any data has arrived, so the adapter is empty and the empty page is shown.
        // updateRankView hides it again with hideLoadingPage once rows are appended.
        if (adapter != null && adapter.itemCount == 0) {
            showLoadingPage(com.huancai.shuangyu.R.id.ll_content)
            setLoadingPageMessage(getString(R.string.msg_rank_empty), "", R.mipmap.img_holder_common_no_data_up_mic, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            mRankBizType = arguments!!.getInt("ranking_type")
            mUserId = arguments!!.getString("auchor_id", "")
        }
        // The adapter is created after the arguments are read because it takes mRankBizType in its
        // constructor.
        mAdapter = GiftRankingListAdapter(mContext, mRankBizType)
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(mContext)
        mView.findViewById<RecyclerView>(R.id.base_recycler_view)?.let {
            it.layoutManager = manager
        }
        mView.findViewById<RecyclerView>(R.id.base_recycler_view)?.let {
            it.adapter = mAdapter
        }

        showEmptyUsersView()

        mViewHolderHead = GiftRankingListAdapter.ViewHolderHead(mView)
        // 刷新监听
        mView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
            // A pull-to-refresh reloads with the same type and user id, and updateRankView then
            // replaces the whole list.
            it.setOnRefreshListener { presenter.loadGiftRanking(mRankBizType, mUserId) }
        }

        presenter.loadGiftRanking(mRankBizType, mUserId)

        mAdapter?.setOnRankClickListener { }
    }

    /**
     * 更新榜单数据及我的排行信息
     */
    override fun updateRankView(userRankingDTO: com.cybetra.yami.ui.user.dto.UserGiftRankingDTO) {
        updateError()
        showMyRank(userRankingDTO)
        // The list is cleared before appending so that each refresh replaces the rows instead of
        // adding to them.
        mAdapter?.clearData()
        mAdapter?.appendData(bulidRankList(userRankingDTO))
        hideLoadingPage()
    }

    /**
     * Builds the adapter rows. A null DTO gives an empty list; otherwise the first row is an
     * itemType 0 header holding the first three entries and the DTO's seconds. Example: five
     * entries give the header, entries 3 and 4, and an itemType 2 row, so four rows in all. Two
     * entries give the header and an itemType 3 row.
     */
    private fun bulidRankList(mDTO: com.cybetra.yami.ui.user.dto.UserGiftRankingDTO?): MutableList<UserGiftRankListBean>? {
        if (mDTO == null) {
            return mutableListOf()
        }
        val result = mutableListOf<UserGiftRankListBean>()
        // A null rankList counts as empty, which yields a header with no top entries plus the
        // itemType 3 row.
        val data: MutableList<UserGiftRankListBean> = mDTO.outRankListVo.rankList ?: ArrayList()
        val top3 = arrayListOf<UserGiftRankListBean>()
        val other: MutableList<UserGiftRankListBean> = arrayListOf<UserGiftRankListBean>()
        for (i in data.indices) {
            val bean: UserGiftRankListBean = data[i]
            if (i < 3) {
                top3.add(bean)
            } else {
                other.add(bean)
            }
        }

        val headGiftRank = UserGiftRankListBean()
        headGiftRank.itemType = 0
        headGiftRank.topHeadsRanking.addAll(top3)
        headGiftRank.seconds = mDTO.seconds

        // 添加头部和前3的数据。
        result.add(headGiftRank)
        result.addAll(other)

        if (data.size > 3) {
            // 超过3条时的尾部条目
            val skipGiftRank = UserGiftRankListBean()
            skipGiftRank.itemType = 2
            result.add(skipGiftRank)
        } else if (data.size >= 0 && 3 >= data.size) {
            // 不超过3条时的空数据条目
            val emptyDataBean = UserGiftRankListBean()
            emptyDataBean.itemType = 3
            result.add(emptyDataBean)
        }
        return result
    }

    /**
     * 显示我的排行信息
     */
    private fun showMyRank(userRankingDTO: com.cybetra.yami.ui.user.dto.UserGiftRankingDTO?) {
        val mContentMyRank = mView.findViewById<ConstraintLayout>(R.id.content_my_rank)
        // The panel is made visible before the null check, so a DTO without outRankListVo leaves
        // the panel shown with whatever it held before.
        mContentMyRank.visibility = View.VISIBLE
        //我的信息
        val mReceiveGift = userRankingDTO?.outRankListVo ?: return
        // A rank of 0 or anything above 99 shows "99+" with the not-ranked text. For example, rank
        // 100 shows "99+", while rank 5 shows "5" followed by the gap to the next rank up.
        if (mReceiveGift.myRank == 0L || mReceiveGift.myRank > 99) {
            mView.findViewById<TextView>(R.id.tvMyRank).text = "99+"
            mView.findViewById<TextView>(R.id.txt_rank_previous_number).text = "未上榜"
        } else {
            mView.findViewById<TextView>(R.id.tvMyRank).text = mReceiveGift.myRank.toString()
          val  ssb =    SpanUtils().apply {
                append("距上一名差").setForegroundColor(Color.parseColor("#767676"))
                append(NumberFormatUtils.formatNumber(mReceiveGift.myDiff)).setForegroundColor(Color.parseColor("#262626"))
                append("个礼物").setForegroundColor(Color.parseColor("#767676"))
            }
            mView.findViewById<TextView>(R.id.txt_rank_previous_number).text =  ssb.create()
        }

        mView.findViewById<DynamicImageView>(R.id.img_avatar_user)?.let {
            it.loadImage(mReceiveGift.myImgUrl)
        }
        showNamingNameState(mView.findViewById(R.id.userName), mReceiveGift.myNamingRelation, mReceiveGift.myName)
        mView.findViewById<TextView>(R.id.tvMyScore).text = "收集礼物数：${mReceiveGift.myScore}"
    }

    /**
     * When a naming partner exists, both names are cut to their first four characters and joined
     * by a centered image. For example, "abcdef" becomes "abcd". Without a partner, the full
     * nickname is shown.
     */
    private fun showNamingNameState(tvContent: TextView, sexNaming: NamingRelationBean?, relationNickName: String) {
        if (sexNaming?.namingPartnerName != null) {
            val str = SpanUtils()
            str.append(if (TextUtils.isEmpty(relationNickName) || relationNickName.length <= 4) relationNickName else relationNickName.substring(0, 4))
            // 2：图片居中对齐
            str.appendImage(BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_naming_middle_middle), 2)
            val mPartnerContent: String? = if (TextUtils.isEmpty(sexNaming.namingPartnerName) || sexNaming.namingPartnerName!!.length <= 4) sexNaming.namingPartnerName else sexNaming.namingPartnerName!!.substring(0, 4)
            if (mPartnerContent != null) str.append(mPartnerContent)
            tvContent.text = str.create()
        } else {
            tvContent.text = relationNickName
        }
    }

    companion object {
        /**
         * Stores the type and id under the keys that onViewCreated reads back.
         */
        fun newInstance(rankingType: Int, userId: String): GiftRankingListFragment {
            val frament = GiftRankingListFragment()
            val args = Bundle()
            args.putInt("ranking_type", rankingType)
            args.putString("auchor_id", userId)
            frament.arguments = args
            return frament
        }
    }

}

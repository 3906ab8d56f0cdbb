/*
 * Shows one page of a ranking list and a bar with the current user's own entry. onInitilizeView
 * builds the adapter over peakRankList and asks the presenter for the rank data and a hall config
 * for this position. The presenter answers through updateShenHaoRankView, updateError or
 * edskinHallSelectConfig. The rank callback rebuilds peakRankList into a header holding the top
 * rows, body rows and an optional footer, then hands it to the adapter. initUserView fills the
 * user bar with the rank, the gap to the row above, the avatar and the room state. newInstance
 * must set position and type before the view is initialised, because the adapter and the requests
 * read them.
 */
package com.cybetra.yami.ui.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.common.utils.ViewUtils
import com.cybetra.yami.ui.user.adapter.PeakShenHaoChildAdapter
import com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean
import com.cybetra.yami.ui.user.bean.RankList
import com.cybetra.yami.ui.user.bean.ShenHaoRankBean
import com.cybetra.yami.ui.user.contract.PersonHallListContract
import com.cybetra.yami.ui.user.presenter.PersonHallListPresenter
import java.math.BigDecimal

/**
 * 神豪 - 子页面
 */
class PeakShenHaoChildFragment : BaseFragment<PersonHallListPresenter>(), PersonHallListContract.View {

    /**
     * Sent to the presenter as the argument of both loadShenHaoRank and loadHallSelectConfig; it
     * is set only by newInstance.
     */
    private var position = 0
    @JvmField
    @BindView(com.huancai.shuangyu.R.id.recyclerView)
    var recyclerView: RecyclerView? = null
    @JvmField
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    var refreshLayout: RefreshLayout? = null
    private var adapter: PeakShenHaoChildAdapter? = null
    var firstLevelTab = 0
    var rankingType = 0
    var type = 0
    /**
     * The same list instance is given to the adapter's constructor and to every setNewData call,
     * and each result clears and refills it. In this file, itemType 0 marks the header, 2 the
     * short-list footer and 3 the footer for a list of 50 or more rows.
     */
    private val peakRankList: MutableList<RankList> = ArrayList<RankList>()
    var title: String = ""
    var subTitle: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_peak_shenhao_child
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Requests only the rank again; the hall config is requested once, from onInitilizeView.
     */
    override fun loadData() {
        mPresenter.loadShenHaoRank(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onInitilizeViewListener() {
        super.onInitilizeViewListener()
        // Only pull-to-refresh is enabled, and the refresh listener is given this fragment.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(PeakShenHaoRefreshListener(this))
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        val layoutManager = LinearLayoutManager(mContext)
        recyclerView?.setLayoutManager(layoutManager)
        // The adapter takes type at construction, so type must already hold its final value when
        // this runs.
        adapter = PeakShenHaoChildAdapter(peakRankList, type)
        recyclerView?.setAdapter(adapter)
        adapter?.setOnItemChildClickListener(PeakShenHaoItemChildClickListener(this))
        // Both requests go out here, and their results come back through the contract callbacks
        // further down.
        mPresenter.loadShenHaoRank(position)
        mPresenter.loadHallSelectConfig(3, position)
    }

    override fun updateError(message: String) {
        hideLoading()
        // Resets the user bar to the not-ranked state, with the local avatar and the room state
        // hidden.
        initUserView(null)
        // Placeholder rows are added only when nothing was shown before, so rows from an earlier
        // successful load stay on screen after an error.
        if (peakRankList.isEmpty()) {
            val header = RankList()
            header.itemType = 0
            val footer = RankList()
            footer.itemType = 2
            peakRankList.add(0, header) // 头部
            peakRankList.add(1, footer) // 底部
        }
        adapter?.setNewData(peakRankList)
        refreshLayout?.finishRefresh()
    }

    override fun updateShenHaoRankView(bean: ShenHaoRankBean) {
        // The refresh spinner is stopped before any rows are rebuilt, so it also stops when
        // rankList is empty.
        refreshLayout?.finishRefresh()
        initUserView(bean)
        // If rankList is null, the rows are cleared and the emptied list is set as it is.
        peakRankList.clear()
        val rankList = bean.rankList
        if (rankList != null) {
            if (rankList.size > 1) {
                // Every row after the first gets the gap to the row above it: totalScore values of
                // 900 and then 750 give the second row a diff of 150, as a string. The first row's
                // diff is left as it came.
                for (i in rankList.indices) {
                    if (i > 0) {
                        rankList[i].diff = (rankList[i - 1].totalScore - rankList[i].totalScore).toString() + ""
                    }
                }
            }
            // With more than three rows, row 0 becomes the header and carries rows 0 to 2 in its
            // topHeadsRanking. Rows 1 and 2 therefore appear only inside the header, and the body
            // starts at index 3; ten rows give one header plus seven body rows.
            if (rankList.size > 3) { // >3
                rankList[0].topHeadsRanking.addAll(rankList.subList(0, 3))
                rankList[0].itemType = 0
                val body = rankList.subList(3, rankList.size)
                peakRankList.add(rankList[0]) // 头部 1
                peakRankList.addAll(body) // 身体 rankList.size()-3
                // The itemType 3 footer is added only when the list has 50 or more rows; shorter
                // lists of more than three rows get no footer.
                if (rankList.size >= 50) {
                    val footer = RankList()
                    footer.itemType = 3
                    peakRankList.add(footer) // 底部 1
                }
            } else if (!rankList.isEmpty()) {
                // With one to three rows, the single header carries all of them. Since subList
                // returns a view of rankList, the add at index 1 also inserts the footer into
                // rankList itself. That insertion comes after the addAll, so topHeadsRanking holds
                // only real rows; two rows give a header with two top entries plus an itemType 2
                // footer.
                val header: MutableList<RankList> = rankList.subList(0, 1)
                header[0].topHeadsRanking.addAll(rankList)
                header[0].itemType = 0
                val footer = RankList()
                footer.itemType = 2
                header.add(1, footer)
                peakRankList.addAll(header)
            } else { // == 0
                // An empty list gets the same blank header and itemType 2 footer that updateError
                // uses.
                val header = RankList()
                header.itemType = 0
                val footer = RankList()
                footer.itemType = 2
                peakRankList.add(0, header) // 头部
                peakRankList.add(1, footer) // 底部
            }
        }
        adapter?.setNewData(peakRankList)
        hideLoading()
    }

    override fun edskinHallSelectConfig(bean: EdskinHallSelectConfigBean?) {
        // A null config is ignored; otherwise displayVal goes to the adapter's setTopState.
        if (bean != null) {
            adapter?.setTopState(bean.displayVal)
        }
    }

    /**
     * A null bean gives the not-ranked defaults further down, with the local user's avatar. In
     * that case tv_disparity is left as it was.
     */
    private fun initUserView(bean: ShenHaoRankBean?) {
        if (bean != null) {
            val rankList = bean.rankList
            if (rankList != null && rankList.size > 0) {
                if (bean.myRank != 0) {
                    // The index stays 0 when no row's rank equals myRank or when the user's row is
                    // first. The gap label is then hidden, because there is no row above to
                    // compare against.
                    var index = 0
                    for (i in rankList.indices) {
                        val rankListBean = rankList[i]
                        if (rankListBean.rank == bean.myRank) {
                            index = i
                            break
                        }
                    }
                    if (index > 0) {
                        requireView().findViewById<TextView>(R.id.tv_disparity).visibility = View.VISIBLE
                        val upperRankBean = rankList[index - 1]
                        // The gap is the upper row's totalScore minus the user's own myScore, not
                        // the diff computed for the rows.
                        bean.diff = (upperRankBean.totalScore - bean.myScore).toString() + ""
                        if (!TextUtils.isEmpty(bean.diff)) {
                            val num = bean.diff.toDouble()
                            // Gaps below 10000 are rounded to a whole number. Gaps below 100000000
                            // are divided by 10000 and rounded half up to two decimals with a "w"
                            // suffix, so 123456 shows as 12.35w. Larger gaps are divided by
                            // 100000000 and get the 亿 suffix.
                            if (num < 10000) {
                                requireView().findViewById<TextView>(R.id.tv_disparity).text = "距上一名差战力值:" + Math.round(
                                    num
                                ).toInt()
                            } else if (num >= 10000 && num < 100000000) {
                                val number = BigDecimal((num / 10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                                requireView().findViewById<TextView>(R.id.tv_disparity).text = "距上一名差战力值:" + number + "w"
                            } else {
                                val number = BigDecimal((num / 100000000)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                                requireView().findViewById<TextView>(R.id.tv_disparity).text = "距上一名差战力值:" + number + "亿"
                            }
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_disparity).visibility = View.INVISIBLE
                    }
                } else {
                    // An unranked user (myRank 0) is compared with the last row of the list, which
                    // is the score needed to get onto the list. The same three formatting bands
                    // are used with a different label.
                    requireView().findViewById<TextView>(R.id.tv_disparity).visibility = View.VISIBLE
                    val upperRankBean = rankList[rankList.size - 1]
                    bean.diff = (upperRankBean.totalScore - bean.myScore).toString() + ""
                    if (!TextUtils.isEmpty(bean.diff)) {
                        val num = bean.diff.toDouble()
                        if (num < 10000) {
                            requireView().findViewById<TextView>(R.id.tv_disparity).text = "距上榜差战力值:" + Math.round(
                                num
                            ).toInt()
                        } else if (num >= 10000 && num < 100000000) {
                            val number = BigDecimal((num / 10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                            requireView().findViewById<TextView>(R.id.tv_disparity).text = "距上榜差战力值:" + number + "w"
                        } else {
                            val number = BigDecimal((num / 100000000)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                            requireView().findViewById<TextView>(R.id.tv_disparity).text = "距上榜差战力值:" + number + "亿"
                        }
                    }
                }
            }
            // The text size is in raw pixels: the not-ranked label uses 28px and no padding, and a
            // numeric rank uses 32px with 10px of horizontal padding.
            if (bean.myRank == 0) {
                requireView().findViewById<TextView>(R.id.user_rank_tv).text = "未上榜"
                requireView().findViewById<TextView>(R.id.user_rank_tv).setPadding(0, 0, 0, 0)
                requireView().findViewById<TextView>(R.id.user_rank_tv).setTextSize(TypedValue.COMPLEX_UNIT_PX, 28F)
            } else {
                requireView().findViewById<TextView>(R.id.user_rank_tv).text = "" + bean.myRank
                requireView().findViewById<TextView>(R.id.user_rank_tv).setPadding(10, 0, 10, 0)
                requireView().findViewById<TextView>(R.id.user_rank_tv).setTextSize(TypedValue.COMPLEX_UNIT_PX, 32F)
            }
            requireView().findViewById<TextView>(R.id.user_name_tv).text = "我"
            ViewUtils.applyTextStyle(requireView().findViewById<TextView>(R.id.user_rank_tv))

            // Loads the server-provided avatar, using the same mipmap for both drawable arguments
            // as the null-bean branch does.
            requireView().findViewById<DynamicImageView>(R.id.user_avatar).loadImage(
                bean.myImgUrl,
                R.mipmap.icon_shuangyu,
                R.mipmap.icon_shuangyu,
                90
            )
            // 判断状态是否为空
            if (bean.myRoomId != null && !bean.myRoomId.equals("")) {
                requireView().findViewById<LinearLayout>(R.id.ll_state).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_state).visibility = View.INVISIBLE

            }
            if (bean.myRoomType != null) {
                when (bean.myRoomType) {
                    "live" ->
                    {
                        requireView().findViewById<TextView>(R.id.tv_state).setTextColor(resources.getColor(R.color.color_ff498cff))
                        requireView().findViewById<ImageView>(R.id.ic_state).setBackgroundResource(R.drawable.icon_peak_shenhao_blue_label_bg)
                    }
                    "chat" -> {
                        requireView().findViewById<TextView>(R.id.tv_state).setTextColor(resources.getColor(R.color.color_FF6DC6))
                        requireView().findViewById<ImageView>(R.id.ic_state).setBackgroundResource(R.drawable.icon_peak_shenhao_red_label_bg)
                    }
                    else -> {
                        requireView().findViewById<LinearLayout>(R.id.ll_state).visibility = View.INVISIBLE
                    }
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_state).visibility = View.INVISIBLE

            }
            // The state text is set from myRoomTypeName whatever the room type turned out to be,
            // including when the row is hidden.
            requireView().findViewById<TextView>(R.id.tv_state).text = bean.myRoomTypeName
        } else {
            requireView().findViewById<TextView>(R.id.user_rank_tv).text = "未上榜"
            requireView().findViewById<TextView>(R.id.user_rank_tv).setPadding(0, 0, 0, 0)
            requireView().findViewById<TextView>(R.id.user_rank_tv).setTextSize(TypedValue.COMPLEX_UNIT_PX, 28F)
            requireView().findViewById<TextView>(R.id.user_name_tv).text = "我"
            ViewUtils.applyTextStyle(requireView().findViewById<TextView>(R.id.user_rank_tv))

            requireView().findViewById<DynamicImageView>(R.id.user_avatar).loadImage(
                UserUtils.getAvatar(),
                R.mipmap.icon_shuangyu,
                R.mipmap.icon_shuangyu,
                90
            )
            // Without a bean the room state row is always hidden, and the rank label uses the same
            // not-ranked styling as myRank 0.
            requireView().findViewById<LinearLayout>(R.id.ll_state).visibility = View.INVISIBLE

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The values are assigned directly to the new instance's fields. Of these, position drives
         * the presenter requests and type is passed to the adapter in onInitilizeView.
         */
        @JvmStatic
        fun newInstance(
            position: Int,
            type: Int,
            title: String,
            subTitle: String,
            rankingType: Int,
            firstLevelTab: Int
        ): PeakShenHaoChildFragment {
            val childFragment = PeakShenHaoChildFragment()
            childFragment.position = position
            childFragment.type = type
            childFragment.title = title
            childFragment.subTitle = subTitle
            childFragment.rankingType = rankingType
            childFragment.firstLevelTab = firstLevelTab
            return childFragment
        }
    }
}

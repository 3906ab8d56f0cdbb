/*
 * Shows one game's ranking as a paged, pull-to-refresh list, with the game and rank type read from
 * the arguments that newInstance stores. Calls run in a loop: onRefresh or onLoadMore sets pageNo,
 * loadData asks the presenter for that page, and getSingRankListSuccess or getSingRankListFailed
 * settles the list and the refresh layout. Page 1 replaces the rows and passes the user's own rank
 * to myRankCallback. Later pages are appended to the rows. Each row is bound by loadItemView,
 * where the adapter position sets the medal or number and gameType chooses which values fill the
 * two columns.
 */
package com.cybetra.yami.ui.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.core.image.ImageLoader2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.ToastUtils2
import com.quatatec.lib_component_common.widget.CLevelImageView
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.game.presenter.SingRankListContract
import com.cybetra.yami.ui.game.presenter.SingRankListPresenter
import com.cybetra.yami.ui.home.bean.SingRankBean
import pl.droidsonroids.gif.GifImageView
import java.text.DecimalFormat
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity
import android.graphics.Outline
import android.view.ViewOutlineProvider

class RankListFragment : BaseFragment<SingRankListPresenter>(), SingRankListContract.View, OnRefreshLoadMoreListener {

    /**
     * Assigned only in setRecyclerView, so a result arriving before onViewCreated would hit an
     * uninitialized property.
     */
    lateinit var mAdapter: BaseQuickAdapter<SingRankBean.RankListBean, BaseViewHolder>
    private fun setRecyclerView() {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recycle_view)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        // A missing bundle gives null and a missing key gives 0; both fall through to the sing row
        // layout.
        val gameType = arguments?.getInt("gameType")
        val resId =
            if (gameType == 5)
                R.layout.ranking_recycle_item_bombcat_ranking
            else
                R.layout.ranking_recycle_item_sing_ranking
        mAdapter = object :
            BaseQuickAdapter<SingRankBean.RankListBean, BaseViewHolder>(resId) {
            override fun convert(helper: BaseViewHolder?, item: SingRankBean.RankListBean?) {
                val ivRank = helper?.getView<ImageView>(R.id.iv_ranking)
                val tvRanking = helper?.getView<TextView>(R.id.tv_ranking)
                val civHeader = helper?.getView<CircleImageView>(R.id.civ_header)
                val givHeader = helper?.getView<GifImageView>(R.id.giv_header)
                val tvName = helper?.getView<TextView>(com.huancai.shuangyu.R.id.tv_name)
                val llLevel = helper?.getView<LinearLayout>(R.id.ll_level)
                val tvGrade = helper?.getView<CLevelImageView>(R.id.tv_grade)
                val tvRate = helper?.getView<TextView>(R.id.tv_rate)
                val tvScore = helper?.getView<TextView>(R.id.tv_score)
                // The header view takes adapter position 0, so the first data row gets 1 and
                // curPosition equals its rank.
                val curPosition = helper?.adapterPosition
                loadItemView(
                    ivRank!!,
                    tvRanking!!,
                    civHeader!!,
                    givHeader!!,
                    tvName!!,
                    llLevel!!,
                    tvGrade!!,
                    tvRate!!,
                    tvScore!!,
                    curPosition!!,
                    item
                )
            }
        }

        // Inflated without a parent; the adapter attaches it as its header.
        val header = LayoutInflater.from(mContext).inflate(R.layout.ranking_recycle_item_header, null)
        val tvRate = header.findViewById<TextView>(R.id.tv_rate_name)
        val tvScore = header.findViewById<TextView>(R.id.tv_score_name)

        // Game types other than 5 and 8 keep the column titles from the header layout.
        when (gameType) {
            5 -> {
                tvRate.text = "胜场"
                tvScore.text = "胜率"
            }
            8 -> {
                tvRate.text = "抢唱成功率"
                tvScore.text = "评分"
            }
        }
        // Added before the adapter is attached, so every data row sits one position after its
        // index in the data.
        mAdapter.addHeaderView(header)
        recyclerView.adapter = mAdapter
        mAdapter.onItemClickListener = RankItemClickListener(this)
    }

    /**
     * 设置下拉刷新
     */
    private fun setRefreshLayout() {

        // Each call looks the layout up again through requireView, so this works only once the
        // view exists.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(this)
    }

    /**
     * Stays null until a caller sets it; results then arrive without reporting the own rank.
     */
    var myRankCallback: MyRankCallback? = null

    /**
     * pageNo is 1-based, and page 1 means replace rather than append; pageSize is also the
     * threshold that ends load-more.
     */
    var pageNo = 1
    var pageSize = 25

    fun setMyRankListener(myRankCallback: MyRankCallback) {
        this.myRankCallback = myRankCallback
    }

    /** Hands on the own rank row only when there is one. */
    fun setMyRankCallbackNotNull(callback: (SingRankBean.RankListBean) -> Unit) {
        // Wraps the lambda so it runs only for a non-null own rank row.
        setMyRankListener(MyRankCallback { it?.let(callback) })
    }

    companion object {
        /**
         * @param gameType 游戏类型
         * @param rankType 排名类型
         */
        fun newInstance(gameType: Int, rankType: Int): RankListFragment {
            val bundle = Bundle()
            bundle.putInt("gameType", gameType)
            bundle.putInt("rankType", rankType)
            val fragment = RankListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter() {
        // Registers this fragment as the view that receives the presenter's success and failure
        // callbacks.
        mPresenter.attachView(this)
    }

    override fun getSingRankListSuccess(bean: SingRankBean?) {
        // Both spinners are stopped, because either a refresh or a load-more may have started this
        // request.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        if (pageNo == 1) {
            mAdapter.setNewData(bean?.rankList)
            // The own rank is reported only with page 1, on every refresh.
            myRankCallback?.onMyRank(bean?.myRank)
        } else {
            bean?.rankList?.let {
                // Mutates the adapter's list in place, which is why the whole list is redrawn
                // next.
                mAdapter.data.addAll(it)
            }
            mAdapter.notifyDataSetChanged()
        }
        // 返回条数不足一页时不再加载更多
        if (bean?.rankList == null || bean.rankList?.size!! < pageSize) {
            // With pageSize 25, a page of 10 rows or a null list ends paging; a full 25 rows
            // leaves load-more enabled.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMoreWithNoMoreData()
        }
    }

    override fun getSingRankListFailed(message: String?) {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page 1 is never lowered.
        if (pageNo > 1) pageNo--
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        ToastUtils2.show(message)
    }

    override fun loadData() {
        val gameType = arguments?.getInt("gameType")
        val rankType = arguments?.getInt("rankType")
        // Only a missing arguments bundle blocks the request, since getInt on a present bundle
        // never returns null.
        if (gameType != null && rankType != null) {
            mPresenter.getSingRankList(gameType, rankType, pageNo, pageSize)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup steps need requireView, so they cannot run before the view is created.
        setRefreshLayout()
        setRecyclerView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sing_rank_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the success callback replace the data instead of appending to
        // it.
        pageNo = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; a failure rolls it back.
        ++pageNo
        loadData()
    }

    private fun loadItemView(
        ivRank: ImageView,
        tvRank: TextView,
        civHeader: CircleImageView,
        givHeader: GifImageView,
        tvName: TextView,
        llLevel: LinearLayout,
        tvGrade: CLevelImageView,
        tvRate: TextView,
        tvScore: TextView,
        curPosition: Int,
        item: SingRankBean.RankListBean?
    ) {
        // Ranks 1 to 3 show a medal image and hide the number text; from rank 4 on it is the
        // reverse.
        ivRank.visibility = if (curPosition > 3) View.GONE else View.VISIBLE
        tvRank.visibility = if (curPosition <= 3) View.GONE else View.VISIBLE
        when (curPosition) {
            1 -> {
                ivRank.setImageResource(R.mipmap.ranking_ic_gold)

            }
            2 -> {
                ivRank.setImageResource(R.mipmap.ranking_ic_silver)
            }
            3 -> {
                ivRank.setImageResource(R.mipmap.ranking_ic_copper)
            }
            else -> {
                // Pads single digits: rank 7 shows "07" and rank 12 shows "12".
                if (curPosition < 10) {
                    tvRank.text = "0$curPosition"
                } else {
                    tvRank.text = "$curPosition"
                }
            }
        }
        val headImage = item?.headPortraitUrl
        // Both avatar views are set visible or gone on every bind, so a recycled row never keeps
        // the avatar type of its previous item.
        if (headImage != null) {
            // A URL ending in gif, in any case, goes to the GIF view, which is clipped to an oval
            // by the outline provider.
            if (headImage.endsWith("gif", ignoreCase = true)) {
                givHeader.visibility = View.VISIBLE
                civHeader.visibility = View.GONE
                givHeader.outlineProvider = RoundOutlineProvider()
                givHeader.clipToOutline = true
                ImageLoader2.loadImage(givHeader, item?.headPortraitUrl, R.drawable.transparent)
            } else {
                givHeader.visibility = View.GONE
                civHeader.visibility = View.VISIBLE
                ImageLoader.loadAvatar(civHeader, item?.headPortraitUrl)
            }
        } else {
            givHeader.visibility = View.GONE
            civHeader.visibility = View.VISIBLE
            // With no URL, the circle view is still shown and given the null URL.
            ImageLoader.loadAvatar(civHeader, headImage)
        }

        var result = ""
        var socreResult = ""
        // Any other game type leaves both columns empty.
        when (arguments?.getInt("gameType")) {
            5 -> {
                // 5是炸猫游戏
                result = "${item?.victory}"
                socreResult = "${item?.successRate}%"
            }
            8 -> {
                // 8是抢唱游戏
                result = "${item?.successRate}%"
                // Prints up to four decimals with no trailing zeros: 87.5 shows "87.5", 90.0 shows
                // "90" and 3.14159 shows "3.1416".
                val df = DecimalFormat("#####.####")
                socreResult = df.format(item?.score)
            }
        }
        tvName.text = item?.nickName
        // A missing level is shown as level 0.
        tvGrade.setUserLevel(item?.customerLevel ?: 0)
        tvRate.text = "$result"
        tvScore.text = "$socreResult"
    }
}

/** Receives the user's own rank row that [RankListFragment] loads with its first page (null when there is none). */
fun interface MyRankCallback {
    fun onMyRank(myRank: SingRankBean.RankListBean?)
}

/** A tap on a rank row of [RankListFragment] opens that user's home page, as the other rank lists do. */
internal class RankItemClickListener(private val fragment: RankListFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null item, or an item that is not a rank row, is ignored.
        val item = adapter?.getItem(position) as? SingRankBean.RankListBean ?: return
        PersonalHomePageActivity.start(fragment.requireContext(), item.customerId.toString(), -1)
    }
}

/** Clips a view to the oval of its bounds (the round GIF avatars of [RankListFragment]). */
internal class RoundOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Drawn in the view's own coordinates, so a square view is clipped to a circle.
        outline.setOval(0, 0, view.width, view.height)
    }
}

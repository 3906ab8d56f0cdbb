/*
 * Paged rank list with pull-to-refresh, load-more and a help popup that shows the ranking rule.
 * loadData asks the presenter for page one and for the rule. The answers arrive in
 * onQueryRicheRankListResult and onQueryGiftRankRule, which update the adapter, the paging fields
 * and the stored rule. Adapter clicks come back through CallBack: sender and receiver clicks open
 * a profile, and follow clicks go to mDelegate.
 */
package com.cybetra.yami.ui.home.hotchat

import android.view.View
import android.widget.ImageView
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity
import com.cybetra.yami.ui.home.widget.LeftBottomSpaceDecoration

class RicheRankFragment : BaseFragment<RicheRankPresenter>(), RicheRankContract.View, GiftRankByRicheAdapter.CallBack {

    @BindView(R.id.rv_contain)
    lateinit var recyclerView: RecyclerView

    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    lateinit var smartRefreshLayout: SmartRefreshLayout

    @BindView(R.id.iv_help)
    lateinit var ivHelp: ImageView

    var mGiftRankByRicheAdapter: GiftRankByRicheAdapter? = null
    private var mGiftRankRule: GiftRankRule? = null
    /**
     * Holds the latest non-null response, even one with no entries; an empty first page resets it
     * to null.
     */
    var mLastGiftRankListReusltBean: GiftRankListReusltBean? = null
    /**
     * Pages are 1-based. This value moves only when a page returns entries, so an empty later page
     * leaves it on the last page that had data.
     */
    var mCurrentPage = FIRST_PAGE

    var mDelegate: Delegate? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_riche_rank
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        recyclerView?.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        mGiftRankByRicheAdapter = GiftRankByRicheAdapter(ArrayList())
        mGiftRankByRicheAdapter?.mCallBack = this
        recyclerView?.setAdapter(mGiftRankByRicheAdapter)
        recyclerView?.addItemDecoration(LeftBottomSpaceDecoration(0, DensityUtils.dp2px(10)))
        smartRefreshLayout?.setOnRefreshLoadMoreListener(RicheRankRefreshListener(this))
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun loadData() {
        presenter?.let {
            // The initial load requests page one with null as the second argument, plus the rule
            // that the help popup needs.
            it.queryRicheRankList(FIRST_PAGE, null)
            it.queryGiftRankRule()
        }
    }

    override fun onSenderClick(bean: GiftRankItemBean?) {
        if (bean != null) {
            val roomChat = bean.ghost
            val isGhost = roomChat != null && roomChat
            val isInRoom = ObjectsCompat.equals(bean.sendId, AuthSession.getCustomerId()) || ObjectsCompat.equals(bean.receiveId, AuthSession.getCustomerId())
            // 当前用户是否为送礼方或收礼方
            if (isGhost && !isInRoom) {
                // ghost is nullable, and null counts as not ghost. Example: with ghost true,
                // sendId A, receiveId B and current customer C, isInRoom is false, so no profile
                // opens. If C were A or B, A's profile would open.
                return
            }
            PersonalHomePageActivity.start(activity, bean.sendId, 1)
        }
    }

    @OnClick(R.id.iv_back, R.id.iv_help)
    fun onViewClick(view : View) {
        when (view.id) {
            com.huancai.shuangyu.R.id.iv_back -> {
                mDelegate?.onBackClick()
            }

            R.id.iv_help -> {
                // The popup appears only after a non-null rule has been stored and while the
                // fragment is attached; earlier taps do nothing.
                if (activity != null && mGiftRankRule != null) {
                    val helpPop = GiftRankRulePopup(activity!!, mGiftRankRule!!)
                    // The negative y offset lifts the popup 5dp toward the icon.
                    helpPop.showAsDropDown(ivHelp, 0, -DensityUtils.dp2px(5))
                }
            }
        }
    }

    /**
     * 点击操作按钮
     */
    override fun onFollowClick(position: Int, itemBean: GiftRankItemBean?) {
        mDelegate?.onFollowClick(itemBean)
        TrackingHelper.trackClickEvent("rich_watch_button_click", "最壕榜围观按钮点击", "home_page", "gift_headlines_page")
    }

    override fun onReceiverClick(bean: GiftRankItemBean?) {
        if (bean != null) {
            // Unlike onSenderClick, this path applies no ghost check.
            PersonalHomePageActivity.start(activity, bean.receiveId, 1)
        }
    }

    override fun onQueryGiftRankRule(rule: GiftRankRule?) {
        this.mGiftRankRule = rule
    }

    override fun onQueryRicheRankListResult(page: Int, result: GiftRankListReusltBean?) {
        // Both indicators stop whichever request finished. Load-more is re-enabled before the
        // result decides whether to switch it off again.
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.setEnableLoadMore(true)
        if (result != null) {
            mLastGiftRankListReusltBean = result
        }
        if (result != null && result.waters != null && result.waters.size > 0) {
            mCurrentPage = page
            mGiftRankByRicheAdapter?.setCurrentTimestamp(System.currentTimeMillis())
            // The flag tells the adapter whether this is page one.
            mGiftRankByRicheAdapter?.refreshData(page == FIRST_PAGE, result.waters)
        } else {
            if (page == FIRST_PAGE) {
                mCurrentPage = FIRST_PAGE
                // An empty first page replaces the rows with an empty list and drops the stored
                // response.
                mGiftRankByRicheAdapter?.refreshData(true, ArrayList())
                mLastGiftRankListReusltBean = null
            } else {
                // An empty later page switches load-more off until the next result re-enables it.
                smartRefreshLayout?.setEnableLoadMore(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface Delegate {
        fun onFollowClick(bean: GiftRankItemBean?)
        fun onBackClick()
    }

    companion object {
        val FIRST_PAGE = 1
    }
}

/*
 * Shows a gift ranking screen: a header card for one top item above a paged, pull-to-refresh list.
 * On first load, loadData asks the presenter for page one, and the presenter answers through
 * onQueryRicheTopInfoResult, which fills the header, and onQueryRicheRankListByNewResult, which
 * fills the list. The header item is kept in a field that the click handler reads. The latest page
 * number and last row are also kept after each result. Taps on the header or on rows open a
 * personal home page, and follow and more taps go to the host's Delegate. onInitilizeView must run
 * before any result arrives, because the results touch the adapter and the refresh layout.
 */
package com.cybetra.yami.ui.home.hotchat

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.blankj.utilcode.util.SpanUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.gift2.TextHelper
import com.quatatec.plus.statistic.presenter.GiftRankPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity
import com.cybetra.yami.ui.home.widget.LeftBottomSpaceDecoration

/**
 * Serves as the contract view for presenter results and as the adapter's CallBack for taps on
 * rows.
 */
class GiftRankFragment : BaseFragment<GiftRankPresenter>(), GiftRankContract.View,
    GiftRankByNewAdapter.CallBack {


    @BindView(R.id.rv_contain)
    lateinit var recyclerView: RecyclerView
    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    lateinit var smartRefreshLayout: SmartRefreshLayout

    @BindView(R.id.iv_riche_frist_big)
    lateinit var ivRicheFristBig: DynamicImageView
    @BindView(R.id.iv_riche_frist_small)
    lateinit var ivRicheFristSmall: DynamicImageView
    @BindView(R.id.iv_riche_gift_icon)
    lateinit var ivRicheFristGift: ImageView
    @BindView(R.id.tv_riche_frist_num)
    lateinit var tvRicheFristNum: TextView
    @BindView(R.id.tv_riche_frist_name)
    lateinit var tvRicheFristName: TextView
    @BindView(R.id.tv_riche_frist_des)
    lateinit var tvRicheFristDes: TextView
    @BindView(R.id.tv_follow)
    lateinit var tvRicheFristFollow: TextView

    /**
     * Built in onInitilizeView. Every use goes through ?., so a call made before then does
     * nothing.
     */
    var mgiftRankByNewAdapter: GiftRankByNewAdapter? = null
    /**
     * Stays null until top info arrives. Each header click handler returns early while it is null.
     */
    private var mTopRichHeadLineBean: GiftRankItemBean? = null
    /**
     * Holds the last row of the most recent non-empty page. A page of 15 items stores the item at
     * index 14, and an empty first page clears it.
     */
    var mLastGiftRankItemBean: GiftRankItemBean? = null

    /**
     * Set by the host. If it is null, follow and more taps only send tracking events.
     */
    var delegate: Delegate? = null
    val FRIST_PAGE = 1
    /**
     * Holds the page number of the last non-empty result. An empty first page sets it back to 1.
     */
    var mCurrentPage = FRIST_PAGE

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_rank
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mgiftRankByNewAdapter = GiftRankByNewAdapter(mutableListOf())
        // Lets row taps reach onFollowClick, onSenderClick and onReceiverClick below.
        mgiftRankByNewAdapter?.mCallBack = this
        recyclerView.adapter = mgiftRankByNewAdapter
        recyclerView.addItemDecoration(LeftBottomSpaceDecoration(0, DensityUtils.dp2px(10)))

        // Refresh and load-more gestures go to a listener that holds this fragment.
        smartRefreshLayout.setOnRefreshLoadMoreListener(GiftRankRefreshListener(this))
    }

    override fun initPresenter() {
        // Attaches this view so that presenter results come back to the callbacks here.
        presenter.attachView(this)
    }

    override fun loadData() {
        autoRefrush()
    }

    /**
     * Resets the presenter first, then always asks for FRIST_PAGE with null as the second
     * argument.
     */
    fun autoRefrush() {
        presenter?.resetData()
        presenter?.loadRankList(FRIST_PAGE, null)
    }

    override fun onPause() {
        super.onPause()
        TrackingHelper.onPageEnd(
            "gift_headlines_page_view_page",
            "\u793c\u7269\u5934\u6761\u9875\u9762\u6d4f\u89c8",
            "home_page",
            "gift_headlines_page"
        )
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same event id, so each visible stretch is
        // tracked once.
        TrackingHelper.onPageStart(
            "gift_headlines_page_view_page",
            "\u793c\u7269\u5934\u6761\u9875\u9762\u6d4f\u89c8",
            "gift_headlines_page"
        )
    }

    @OnClick(R.id.iv_riche_frist_big, R.id.iv_riche_frist_small, R.id.tv_follow, R.id.tv_more)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_riche_frist_big -> {
                if (mTopRichHeadLineBean == null) return
                // For a Boolean?, this check is true only when ghost is exactly true.
                if (mTopRichHeadLineBean!!.ghost != null && mTopRichHeadLineBean!!.ghost==true) {
                    if (mTopRichHeadLineBean!!.sendId != AuthSession.getCustomerId() && mTopRichHeadLineBean!!.receiveId != AuthSession.getCustomerId()) {// a ghost sender's page opens only for the sender or the receiver
                        return
                    }
                }
                // Reached for non-ghost items, and for ghost items when the current customer is
                // the sender or the receiver.
                PersonalHomePageActivity.start(activity, mTopRichHeadLineBean!!.sendId, 1)
            }
            R.id.iv_riche_frist_small -> {
                if (mTopRichHeadLineBean == null) return
                // The receiver's page has no ghost check, because the ghost flag only hides the
                // sender.
                PersonalHomePageActivity.start(activity, mTopRichHeadLineBean!!.receiveId, 1)
            }
            R.id.tv_follow -> {
                // Tracking fires only when a header item exists, whether or not a delegate is set.
                if (mTopRichHeadLineBean != null) {
                    delegate?.onFollowClick(mTopRichHeadLineBean)
                    TrackingHelper.trackClickEvent(
                        "rich_watch_button_click",
                        "\u6700\u58d5\u699c\u56f4\u89c2\u6309\u94ae\u70b9\u51fb",
                        "home_page",
                        "gift_headlines_page"
                    )
                }
            }
            R.id.tv_more -> {
                delegate?.onMoreClick()
                TrackingHelper.trackClickEvent(
                    "more_rich_button_click",
                    "\u66f4\u591a\u6309\u94ae\u70b9\u51fb",
                    "home_page",
                    "gift_headlines_page"
                )
            }
            else -> {}
        }
    }

    override fun onFollowClick(position: Int, item: GiftRankItemBean?) {
        // The position is unused, and a null item is passed on as is.
        delegate?.onFollowClick(item)
        TrackingHelper.trackClickEvent(
            "new_watch_button_click",
            "\u6700\u65b0\u699c\u56f4\u89c2\u6309\u94ae\u70b9\u51fb",
            "home_page",
            "gift_headlines_page"
        )
    }

    override fun onSenderClick(item: GiftRankItemBean?) {
        if (item == null) return
        // Uses the same ghost rule as the big header avatar.
        if (item.ghost != null && item.ghost==true) {
            if (item.sendId != AuthSession.getCustomerId() && item.receiveId != AuthSession.getCustomerId()) {// a ghost sender's page opens only for the sender or the receiver
                return
            }
        }
        PersonalHomePageActivity.start(activity, item.sendId, 1)
    }

    override fun onReceiverClick(item: GiftRankItemBean?) {
        if (item == null) return
        PersonalHomePageActivity.start(activity, item.receiveId, 1)

    }

    override fun onQueryRicheRankListByNewResult(page: Int, list: MutableList<GiftRankItemBean>?) {
        // Both loaders are stopped no matter which gesture started the request, and load-more is
        // turned back on. Only an empty later page turns it off again.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.setEnableLoadMore(true)
        // An empty page 1 clears the rows, sets the page to 1 and drops the last row. An empty
        // page 3 keeps the rows and the old page number and stops further loading.
        if (list == null || list.size <= 0) {
            if (page == FRIST_PAGE) {
                mCurrentPage = FRIST_PAGE
                mgiftRankByNewAdapter?.refreshData(true, mutableListOf())
                mLastGiftRankItemBean = null
            } else {
                smartRefreshLayout.setEnableLoadMore(false)
            }

        } else {
            mCurrentPage=page
            // The timestamp is set before refreshData, so the new rows are drawn against the same
            // current time.
            mgiftRankByNewAdapter?.setCurrentTimestamp(System.currentTimeMillis())
            // The first argument is true only for page 1, the same flag used with an empty list to
            // clear the rows.
            mgiftRankByNewAdapter?.refreshData(page == FRIST_PAGE, list)
        }
        if (list!=null&&list.size>0){
            mLastGiftRankItemBean = list[list.size - 1]
        }
    }

    override fun onQueryRicheTopInfoResult(item: GiftRankItemBean?) {
        // The item is stored before the null check. A null result therefore turns off the header
        // clicks but leaves the old views showing.
        mTopRichHeadLineBean = item
        if (mTopRichHeadLineBean == null) return
        // The follow button shows only after a non-null header item has arrived.
        tvRicheFristFollow.visibility = View.VISIBLE
        // A ghost sender is shown with a fixed drawable and a fixed name, while the receiver is
        // still shown.
        if (mTopRichHeadLineBean!!.ghost != null && mTopRichHeadLineBean!!.ghost==true) {
            ivRicheFristBig.setImageResource(R.drawable.icon_raggedy_man)
            tvRicheFristName.text = "神秘人"
        } else {
            ivRicheFristBig.loadImage(
                mTopRichHeadLineBean!!.sendHeadPortraitUrl,
                R.mipmap.common_ic_def_avatar,
                R.mipmap.common_ic_def_avatar,
                90
            )
            // The nickname is truncated by TextHelper with a limit of 20, and a null nickname
            // becomes "".
            tvRicheFristName.text = TextHelper.truncateByWidth(mTopRichHeadLineBean!!.sendNickName ?: "", 20)
        }
        ivRicheFristSmall.loadImage(
            mTopRichHeadLineBean!!.receiveHeadPortraitUrl,
            R.mipmap.common_ic_def_avatar,
            R.mipmap.common_ic_def_avatar,
            46
        )
        // SpanUtils colors the segment just appended. The first piece is white, the receiver name
        // (limit 6) is #FFF189, decorate keeps the view's default color, and the last piece is
        // white.
        val spanSb = SpanUtils().append("对")
            .setForegroundColor(Color.WHITE)
            .append(TextHelper.truncateByWidth(mTopRichHeadLineBean!!.receiveNickName ?: "", 6) ?: "")
            .setForegroundColor(Color.parseColor("#FFF189"))
            .append(mTopRichHeadLineBean!!.decorate ?: "")
            .append("，壕刷")
            .setForegroundColor(Color.WHITE)
            .create()
        tvRicheFristDes.text = spanSb
        ImageLoader.loadImage(ivRicheFristGift, mTopRichHeadLineBean!!.giftStaticIcon)
        // A giftNum of 5 is shown as "X5".
        tvRicheFristNum.text = "X" + mTopRichHeadLineBean!!.giftNum
    }

    /**
     * Implemented by the host to handle the more tap and follow taps from the header or from rows.
     * The item passed may be null.
     */
    interface Delegate {
        fun onMoreClick()
        fun onFollowClick(item:GiftRankItemBean?)
    }
}

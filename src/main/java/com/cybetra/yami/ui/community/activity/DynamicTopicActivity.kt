/*
 * Shows one community topic: a header with counts, name, cover image and banner, a follow toggle,
 * and two swipeable post lists under a shared pull-to-refresh. The topic arrives first through the
 * launching intent, so the header is drawn at once from it. A presenter query then redraws the
 * header from the server and replaces the stored topic. Follow state lives in the stored topic's
 * isAttention string, which decides what the next tap asks for. Load-more is tracked per tab so
 * each list can keep its own setting.
 */
package com.cybetra.yami.ui.community.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.quatatec.plus.statistic.contract2.DynamicTopicContract
import com.quatatec.plus.statistic.contract2.DynamicTopicPresenter
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.gift2.setClickListener
import com.quatatec.plus.statistic.refresh.RefreshStateListener
import com.quatatec.plus.statistic.util5.CollectionUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.community.fragment.DynamicListFragment
import com.cybetra.yami.ui.community.model.HotTopicNameBean
import com.cybetra.yami.ui.home.bean.BannerBean
import com.cybetra.yami.ui.live.utils.ScreenUtils2
import com.cybetra.yami.ui.user.utils.NumberFormatUtils
import kotlinx.android.synthetic.main.activity_dynamic_topic.*

class DynamicTopicActivity : BaseActivity<DynamicTopicPresenter>(), DynamicTopicContract.View,
    RefreshStateListener {
    companion object {
        @JvmStatic
        fun start(context: Context, data: HotTopicNameBean) {
            // The extra key must match the one read back in initPresenter, or the activity opens
            // with no topic.
            context.startActivity(Intent(context, DynamicTopicActivity::class.java).apply {
                putExtra("extra_topic", data)
            })
        }
    }

    private val TAB_TITLES = arrayOf("推荐", "最新")
    // Indexed by mCurIndex, so mCurIndex must stay 0 or 1 to match the two tabs built in loadData.
    internal val loadMore = BooleanArray(2) //是否可以加载更多,第0项表示第一页
    var mCurIndex = 0
    var mHotTopicNameBean: HotTopicNameBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_topic
    }

    override fun finishRefresh() {
        smartRefresh.finishRefresh()
    }

    override fun autoRefresh() {
        // Skips the call while a refresh is already running, so a running refresh is not
        // restarted.
        if (smartRefresh != null && smartRefresh.getState() !== RefreshState.Refreshing) {
            smartRefresh.autoRefresh(0)
        }
    }

    override fun finishLoadMore() {
        smartRefresh.finishLoadMore()
    }

    // The base activity's view hook wires the listeners.
    override fun onInitilizeView() {
        onInitilizeViewListener()
    }

    override fun onInitilizeViewListener() {
        ivBack?.let {
            with(it) {
                setClickListener {
                    finish()
                }
            }
        }
        txt_follow?.let {
            with(it){
                setClickListener {
                    // "1" means followed, so a tap sends 0 to unfollow; any other value, null
                    // included, sends 1 to follow.
                    if (TextUtils.equals(mHotTopicNameBean?.isAttention, "1")) {
                        mPresenter.attentionTopic(mHotTopicNameBean?.id, 0)
                    } else {
                        mPresenter.attentionTopic(mHotTopicNameBean?.id, 1)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarVisibility(View.GONE)
    }

    override fun initPresenter() {
        // The view is attached first so the topic query started at the end of this method has a
        // view to report back to.
        mPresenter.attachView(this)

        @Suppress("DEPRECATION")
        mHotTopicNameBean = (intent.getSerializableExtra("extra_topic")) as? HotTopicNameBean
        mHotTopicNameBean?.apply {
            tvTopicDescription.text = NumberFormatUtils.formatRatioWithSuffix(articleNum, 1000,"k") + "条瞬间  " + NumberFormatUtils.formatRatioWithSuffix(viewNum, 1000,"k") + "人在看"
            tvTopicContent.text = topicName.toString()
            if (TextUtils.isEmpty(topicImage)) {
                bg_banner_blur.visibility = View.GONE
                bg_banner.visibility = View.GONE
            } else {
                bg_banner.visibility = View.VISIBLE
                bg_banner_blur.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    bg_banner,
                    topicImage,
                    0,
                    0,
                    DensityUtils.getScreenWidth(context)
                )
                val bannerBean = BannerBean()
                bannerBean.title = topicName
                bannerBean.imageUrl = topicImage
                bannerBean.url = jumpUrl
                // Reuses the banner path with a one-item list, so the banner shows the cover
                // without looping or an indicator.
                queryBannersSuccess(arrayListOf(bannerBean))
            }
            // The intent's copy may be stale; the reply reaches queryTopicInfoSuccess, which
            // redraws everything below.
            mPresenter.queryTopicInfo(id)
        }
    }

    override fun loadData() {
        val params = viewLine.layoutParams
        // Gives the spacer the status bar's height, since onCreate hides the status bar.
        params.height = DensityUtils.getStatusBarHeight(context)
        viewLine.layoutParams = params

        // Fragment order must match TAB_TITLES: type "2" fills the first tab and "3" the second.
        val fragments = arrayListOf<Fragment>(
            DynamicListFragment.newInstance(
                    "2",
                    mHotTopicNameBean?.id ?: "",
                    ""
            )
        )
        fragments.add(
            DynamicListFragment.newInstance(
                "3", mHotTopicNameBean?.id ?: "", ""
            )
        )
        sliding_tag_layout.setViewPager(
            dynamic_vp,
            TAB_TITLES,
            this@DynamicTopicActivity.supportFragmentManager,
            fragments
        )
        // Each list reports its refresh and load-more results back to this activity through the
        // listener.
        fragments.forEach {
            (it as? DynamicListFragment)?.setListener(this)
        }
        dynamic_vp.addOnPageChangeListener(
            DynamicTopicPageChangeListener(this)
        )
        // The refresh listener gets the same fragment list, so a pull reaches the list matching
        // the open tab.
        smartRefresh.setOnRefreshLoadMoreListener(
            DynamicTopicRefreshListener(
                this,
                fragments
            )
        )

    }

    override fun attentionTopicSuccess(type: Int) {
        // The type is stored as a string, so 1 becomes "1" and the next tap unfollows.
        mHotTopicNameBean?.isAttention = type.toString()
        if (type == 1) {
            txt_follow.setBackgroundResource(R.mipmap.icon_dy_followed)
        } else {
            txt_follow.setBackgroundResource(R.mipmap.icon_dy_follow)
        }
    }

    override fun setEnableLoadMore(enable: Boolean) {
        setEnableLoadmore(enable)
    }

    override fun setEnableLoadmore(enable: Boolean) {
        // The flag is saved for the current tab before it is applied, so each tab keeps its own
        // setting.
        loadMore[mCurIndex] = enable
        smartRefresh.setEnableLoadMore(enable)
    }

    override fun queryTopicInfoSuccess(data: HotTopicNameBean) {
        tvTopicDescription.text = NumberFormatUtils.formatRatioWithSuffix(data.articleNum,1000,"k")  + "条瞬间  " + NumberFormatUtils.formatRatioWithSuffix(data.viewNum,1000,"k") + "人在看"
        tvTopicContent.text = data.topicName.toString()

        if (TextUtils.isEmpty(data.topicImage)) {
            bg_banner_blur.visibility = View.GONE
            bg_banner.visibility = View.GONE
        } else {
            bg_banner.visibility = View.VISIBLE
            bg_banner_blur.visibility = View.VISIBLE
            ImageLoader.loadImage(
                bg_banner,
                data.topicImage,
                0,
                0,
                DensityUtils.getScreenWidth(context)
            )
            val bannerBean = BannerBean()
            bannerBean.title = data.topicName
            bannerBean.imageUrl = data.topicImage
            bannerBean.url = data.jumpUrl
            queryBannersSuccess(arrayListOf(bannerBean))
        }
        // The stored topic is replaced only after the header is drawn; later follow taps read this
        // server copy.
        mHotTopicNameBean = data
        txt_follow.setBackgroundResource(
            if (TextUtils.equals(data.isAttention, "1")) R.mipmap.icon_dy_followed
            else R.mipmap.icon_dy_follow
        )
    }


    override fun queryBannersSuccess(bannerBeanList: ArrayList<BannerBean>) {
        if (!CollectionUtils.isEmpty(bannerBeanList) && bannerBeanList.size > 0) {
            mBannerView.visibility = View.VISIBLE
            val width: Int = ScreenUtils2.getScreenWidth(context) //分辨率宽度适配
            // Keeps a 351:73 ratio after 12dp side margins. With a width of 1080px and 12dp equal
            // to 36px: (1080 − 72) × 73 / 351 ≈ 209.6, cut to 209px.
            val height: Float =
                (width - DensityUtils.dpToPx(context, 12f) * 2).toFloat() * 73 / 351 //分辨率高度适配
            val linearParams = LinearLayout.LayoutParams(width, height.toInt())
            linearParams.topMargin = DensityUtils.dpToPx(14)
            mBannerView.layoutParams = linearParams
            // One page neither loops nor shows an indicator; two or more do both.
            if (bannerBeanList.size == 1) {
                mBannerView.setCanLoop(false)
                mBannerView.setIndicatorVisible(false)
            } else {
                mBannerView.setCanLoop(true)
                mBannerView.setIndicatorVisible(true)
            }
            mBannerView.setPages(
                bannerBeanList,
                ItemCreator.instance
            )
        } else {
            mBannerView.visibility = View.GONE
        }
    }

}

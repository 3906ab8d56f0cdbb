/*
 * Shows one city's posts in two list fragments behind a sliding tab bar, with the city name as the
 * title. The activity is their refresh-state listener: each fragment reports back through
 * autoRefresh, finishRefresh, finishLoadMore and setEnableLoadMore, and all four act on the one
 * SmartRefreshLayout. A page-change listener and a refresh listener are built with this activity,
 * and the refresh one also gets the fragment list. The tab index and the per-tab load-more flags
 * are exposed through getCurrentPosition, setCurrentPosition and getLoadMoreStates.
 */
package com.cybetra.yami.ui.community.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.community.fragment.DynamicListFragment
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.quatatec.plus.statistic.refresh.RefreshStateListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The posts published in one city: the recommended and the newest ones, in two tabs that share one
 * refresh layout (pull down reloads the shown tab, pull up loads its next page).
 */
class LocationTopicActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View, RefreshStateListener {
    companion object {
        private const val EXTRA_CITY_NAME = "extra_city_name"
        private const val EXTRA_GEO_LONG = "extra_geo_long"
        private const val EXTRA_GEO_LAT = "extra_geo_lat"

        /** Longitude comes before latitude. */
        @JvmStatic
        fun start(context: Context, cityName: String?, geoLong: Double, geoLat: Double) {
            context.startActivity(Intent(context, LocationTopicActivity::class.java).apply {
                putExtra(EXTRA_CITY_NAME, cityName)
                putExtra(EXTRA_GEO_LONG, geoLong)
                putExtra(EXTRA_GEO_LAT, geoLat)
            })
        }

        /** Whether each tab can load more, by tab index. */
        @JvmStatic
        fun getLoadMoreStates(activity: LocationTopicActivity): BooleanArray = activity.loadMore
    }

    private val TAB_TITLES = arrayOf("推荐", "最新")
    /**
     * One flag per tab, in TAB_TITLES order: index 0 for recommended and 1 for newest. All start
     * false.
     */
    private val loadMore = BooleanArray(2)
    /**
     * Index of the tab that the shared refresh layout is serving. It starts on the first tab, and
     * since it is private, setCurrentPosition is its only writer.
     */
    private var currentPosition = 0

    fun getCurrentPosition(): Int = currentPosition

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun getLayoutId(): Int = R.layout.activity_location_topic

    override fun loadData() {
        val viewLine = findViewById<View>(R.id.viewLine)!!
        // The spacer view takes the status bar's height.
        viewLine.layoutParams = viewLine.layoutParams.apply { height = DensityUtils.getStatusBarHeight(context) }
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        val cityName = intent.getStringExtra(EXTRA_CITY_NAME) ?: ""
        findViewById<TextView>(R.id.tvTopicContent)!!.text = cityName

        // Both fragments are given the city name; the first argument to newInstance is "2" for the
        // recommended tab and "3" for the newest tab, in TAB_TITLES order.
        val fragments = arrayListOf<Fragment>(
            DynamicListFragment.newInstance("2", "", cityName),
            DynamicListFragment.newInstance("3", "", cityName)
        )
        // Each fragment reports its refresh state to this activity; the as? cast skips any entry
        // that is not a DynamicListFragment.
        fragments.forEach { (it as? DynamicListFragment)?.setListener(this) }
        val viewPager = findViewById<ViewPager>(R.id.dynamic_vp)!!
        findViewById<SlidingTabLayout>(R.id.sliding_tag_layout)!!.setViewPager(viewPager, TAB_TITLES, supportFragmentManager, fragments)
        viewPager.addOnPageChangeListener(LocationTopicPageChangeListener(this))
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.setOnRefreshLoadMoreListener(LocationTopicRefreshListener(this, fragments))
    }

    override fun autoRefresh() {
        // Each refresh call goes to the single layout that both tabs share, whichever fragment
        // makes it.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.autoRefresh()
    }

    override fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.finishRefresh()
    }

    override fun finishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.finishLoadMore()
    }

    override fun setEnableLoadMore(enable: Boolean) {
        // Example: with the newest tab shown (currentPosition 1), setEnableLoadMore(false) sets
        // loadMore[1] to false and leaves loadMore[0] as it was. The one layout then stops loading
        // more for whichever tab is on screen.
        loadMore[currentPosition] = enable
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.setEnableLoadMore(enable)
    }
}

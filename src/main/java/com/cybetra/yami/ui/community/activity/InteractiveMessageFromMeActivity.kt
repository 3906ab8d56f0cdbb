/*
 * Lists the user's liked posts on one page, inside a tab layout that has a single tab. loadData
 * fits the top spacer to the status bar and wires the back button and the title. It then creates
 * the DynamicListFragment of type TYPE_COLLECT, registers this activity as its refresh listener
 * and gives the same fragment list to FragmentRefreshListener on the SmartRefreshLayout. The
 * fragment drives the layout back through the RefreshStateListener methods.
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
 * The posts the user has liked (opened from the interactions screen's like entry), in one refresh
 * layout: pull down reloads, pull up loads the next page.
 */
class InteractiveMessageFromMeActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View, RefreshStateListener {
    /**
     * Needs no extras; the screen's content is fixed by the fragment type chosen in loadData.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, InteractiveMessageFromMeActivity::class.java))
        }
    }

    /**
     * One title for one fragment; the titles and the fragment list are paired by index in
     * setViewPager.
     */
    private val tabTitles = arrayOf("赞过")
    private var currentPosition = 0

    /** The index of the shown tab. */
    fun shownTabIndex(): Int = currentPosition

    override fun getLayoutId(): Int = R.layout.activity_location_topic

    override fun loadData() {
        // The spacer is made as tall as the status bar, so the title row starts below it; the !!
        // throws if the layout lacks the id.
        val viewLine = findViewById<View>(R.id.viewLine)!!
        // apply changes the existing params, and assigning them back requests a new layout.
        viewLine.layoutParams = viewLine.layoutParams.apply { height = DensityUtils.getStatusBarHeight(context) }
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTopicContent)!!.text = "我赞过的"

        // The list is typed Any?, so only items that really are DynamicListFragment get
        // setListener; the map to Fragment below throws if another type is ever added.
        val fragments = arrayListOf<Any?>(DynamicListFragment.newInstance(DynamicListFragment.TYPE_COLLECT))
        fragments.forEach { (it as? DynamicListFragment)?.setListener(this) }
        val viewPager = findViewById<ViewPager>(R.id.dynamic_vp)!!
        findViewById<SlidingTabLayout>(R.id.sliding_tag_layout)!!.setViewPager(viewPager, tabTitles, supportFragmentManager,
            ArrayList(fragments.map { it as Fragment }))
        // The refresh listener gets the same list, so it addresses the fragment that this activity
        // registered.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.setOnRefreshLoadMoreListener(FragmentRefreshListener(this, fragments))
    }

    /**
     * Each refresh callback finds smartRefresh again by id rather than caching it, and !! throws
     * if it is absent.
     */
    override fun autoRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.autoRefresh()
    }

    override fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.finishRefresh()
    }

    override fun finishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.finishLoadMore()
    }

    /**
     * Lets the fragment turn pull-up off, for example when it has no more pages.
     */
    override fun setEnableLoadMore(enable: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.setEnableLoadMore(enable)
    }
}

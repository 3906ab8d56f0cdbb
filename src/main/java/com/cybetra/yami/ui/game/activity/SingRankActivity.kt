/*
 * Shows a ranking screen with week and month tabs, each a RankListFragment built for the rank type
 * set by start, plus a bar for the current user's own entry. Each fragment reports that entry
 * through a callback. The activity caches it per tab and draws it at once if that tab is showing.
 * Changing pages redraws the bar from the cache after 300 ms and swaps the update-time label.
 * rankType lives in the companion, so the last start call, or 8 if none, picks the fragments' type
 * and which fields fill the rate and score columns.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewOutlineProvider

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.libalum.shortvideo.utils.DpUtils
import com.garrolia.pick.core.image.ImageLoader2
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.widget.statusbar.StatusBarHelper
import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener
import com.cybetra.yami.ui.game.fragment.RankListFragment
import com.cybetra.yami.ui.game.presenter.SingRankListPresenter
import com.cybetra.yami.ui.home.bean.SingRankBean

import java.text.DecimalFormat
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_bomb_cat_rank.*

class SingRankActivity : BaseActivity<SingRankListPresenter>() {
    // Latest entry from the week fragment; while it is null, scheduling page 0 draws nothing.
    var weekRank: SingRankBean.RankListBean? = null
    // Latest entry from the month fragment, used for page 1 in the same way.
    var monthRank: SingRankBean.RankListBean? = null
    override fun initPresenter() {
    }

    override fun getLayoutId(): Int = R.layout.activity_sing_rank

    override fun loadData() {
        val strings = resources.getStringArray(R.array.ranking_tab)
        val mFragments = ArrayList<Fragment>()
        // Week sits at index 0 and month at 1, the indexes that the callbacks and onPageSelected
        // check against.
        val week = RankListFragment.newInstance(rankType, 1)
        val month = RankListFragment.newInstance(rankType, 2)
        mFragments.add(week)
        mFragments.add(month)
        // Tab titles come from ranking_tab in the same order as mFragments.
        segment_tab_layout.setViewPager(view_pager, strings, this, mFragments)

        // Each callback caches its tab's result and applies it at once if its tab is shown.
        week.setMyRankCallbackNotNull {
            weekRank = it
            // A missing index becomes 0, which reaches the else branch of applyMyRank and shows
            // "00".
            if (view_pager.currentItem == 0) applyMyRank(it.index ?: 0, it)
        }
        month.setMyRankCallbackNotNull {
            monthRank = it
            if (view_pager.currentItem == 1) applyMyRank(it.index ?: 0, it)
        }

        segment_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {}
            override fun onTabReselect(position: Int) {
            }
        })

        //默认选择第一个
        segment_tab_layout.currentTab = 0
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The update-time label changes only here, so before the first swipe it keeps whatever
            // text the layout gives it.
            override fun onPageSelected(position: Int) {
                if(position == 0){
                    scheduleMyRank(weekRank)
                    tv_update_time.text = getString(R.string.update_time_in_monday)
                }else{
                    scheduleMyRank(monthRank)
                    tv_update_time.text = getString(R.string.update_time_in_month)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 延迟300ms更新我的排行数据
     * @param myRankBean
     */
    private fun scheduleMyRank(myRankBean: SingRankBean.RankListBean?) {
        // The main looper runs the Runnable on the UI thread, where the views can be touched. Each
        // page change posts another Runnable, and they run in the order they were posted.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            // The bean was captured when the Runnable was posted, so a null cache entry at that
            // moment draws nothing even if a result arrives within the 300 ms.
            myRankBean?.let {
                var nRank = it.index ?: 0
                applyMyRank(nRank, it)
            }
        },300)
    }

    override fun onInitilizeViewListener() {
        super.onInitilizeViewListener()
        title_back_iv.setOnClickListener {
            finish()
        }
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        setTitleBarVisibility(View.GONE)
        StatusBarHelper.setDarkFont(this, false)
        val statusBarHeight = DpUtils.getStatusBarHeight(this)
        (person_title_ly.getLayoutParams() as Toolbar.LayoutParams).topMargin = statusBarHeight
        person_title_ly.layoutParams = person_title_ly.layoutParams
    }


    /**
     * 更新我的排行榜
     */
    private fun applyMyRank(nRank: Int, myRankBean: SingRankBean.RankListBean?) {
        // Ranks 1 to 3 show a medal image instead of the text.
        iv_my_ranking?.visibility = if (nRank in 1..3) View.VISIBLE else View.GONE
        // Both views are set on every call, so moving from a medal rank to a plain one hides the
        // old image.
        tv_my_ranking?.visibility = if (nRank in 1..3) View.GONE else View.VISIBLE

        when (nRank) {
            1 -> iv_my_ranking?.setImageResource(R.mipmap.ranking_ic_gold)
            2 -> iv_my_ranking?.setImageResource(R.mipmap.ranking_ic_silver)
            3 -> iv_my_ranking?.setImageResource(R.mipmap.ranking_ic_copper)
            else -> {
                // Ranks pad to two digits or cap: 7 gives "07", 42 gives "42", 150 gives ">100",
                // and 0 gives "00".
                if (nRank < 10) {
                    tv_my_ranking?.text = "0$nRank"
                } else if (nRank <= 100) {
                    tv_my_ranking?.text = nRank.toString()
                } else {
                    tv_my_ranking?.text = ">100"
                }
            }
        }
        myRankBean?.let {
            it.headPortraitUrl?.apply {
                // A URL ending in gif, in any case, loads into giv_my_header clipped to a circle.
                // Any other URL loads into civ_my_header through loadCircle. The two views swap
                // visibility so that only one shows.
                if (this.endsWith("gif", true)) {
                    giv_my_header?.visibility = View.VISIBLE
                    civ_my_header?.visibility = View.GONE
                    if (giv_my_header != null) {
                        giv_my_header.outlineProvider = object : ViewOutlineProvider() {
                            override fun getOutline(view: View, outline: Outline) {
                                // The oval fills the view's bounds, so a square view is cut to a
                                // circle.
                                outline.setOval(0, 0, view.width, view.height)
                            }
                        }
                    }
                    if (giv_my_header != null) {
                        giv_my_header.clipToOutline = true
                    }
                    ImageLoader2.loadImage(giv_my_header,this, R.drawable.transparent)

                } else {
                    giv_my_header?.visibility = View.GONE
                    civ_my_header?.visibility = View.VISIBLE
                    ImageLoader.loadCircle(civ_my_header,this)
                }
            }
        }

        var rate = ""
        val score: String
        // For type 5, rate is victory and score is successRate with a percent sign. For type 8,
        // rate is the percent and score uses up to four decimals, so 3.14159 becomes "3.1416".
        // Other types leave both blank.
        if (rankType == 5) {
            rate = myRankBean?.victory.toString()
            score = "${myRankBean?.successRate}%"
        } else if (rankType == 8) {
            rate = "${myRankBean?.successRate}%"
            score = DecimalFormat("#####.####").format(myRankBean?.score)
        } else {
            score = ""
        }

        tv_my_name?.text = myRankBean?.nickName
        // A missing level is passed as 0.
        tv_my_grade?.setUserLevel(myRankBean?.customerLevel ?: 0)
        tv_my_rate?.text = rate
        tv_my_score?.text = score


    }

    companion object {
        /**
         * Shared by every instance. loadData and applyMyRank read it when they run, not when the
         * activity is launched.
         */
        private var rankType: Int = 8
        /**
         * 启动
         *
         * @param activity  Context
         */
        fun start(activity: Context, type: Int) {
            // Set before startActivity so that the new instance's loadData sees this type.
            rankType = type
            val intent = Intent(activity, SingRankActivity::class.java)
            activity.startActivity(intent)
        }
    }
}

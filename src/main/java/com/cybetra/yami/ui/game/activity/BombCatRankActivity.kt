/*
 * Shows a two-page ranking screen with a pinned row for the current user's own rank. start stores
 * the rank type in the companion and then launches the activity. initPresenter puts two
 * RankListFragment pages on the pager. Each fragment's callback caches the user's rank for its
 * page and redraws the row if that page is showing. Tab clicks and page changes redraw the row
 * from those cached values. Every redraw goes through setMyRankDelayed and then loadItemView,
 * which turns the rank index into a medal or text and picks the rate and score fields by rank
 * type.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.libalum.shortvideo.utils.DpUtils
import com.garrolia.pick.core.image.ImageLoader2
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener
import com.cybetra.yami.ui.game.presenter.SingRankListPresenter
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.widget.statusbar.StatusBarHelper
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.game.fragment.RankListFragment
import com.cybetra.yami.ui.home.bean.SingRankBean
import kotlinx.android.synthetic.main.activity_bomb_cat_rank.*
import java.util.ArrayList

class BombCatRankActivity : BaseActivity<SingRankListPresenter>() {
    var myWeekRank: SingRankBean.RankListBean? = null
    var myMonthRank: SingRankBean.RankListBean? = null

    companion object {
        /**
         * Shared by every instance through the companion; start must set it before the activity is
         * created, and it keeps its last value (default 5) for later launches.
         */
        private var rankType = 5
        fun start(activity: Context, rankType: Int) {
            this.rankType = rankType
            activity.startActivity(Intent(activity, BombCatRankActivity::class.java))
        }
    }

    //获取布局ID
    override fun getLayoutId(): Int {
        return R.layout.activity_bomb_cat_rank
    }

    override fun initPresenter() {
        val mTitles = resources.getStringArray(R.array.ranking_tab)
        val fragmentList = ArrayList<Fragment>()
        // The second argument, 1 or 2, sets which list each fragment loads; their order in
        // fragmentList ties page 0 to myWeekRank and page 1 to myMonthRank.
        val songRoomRankFragment = RankListFragment.newInstance(rankType, 1)
        val songRoomRankFragment2 = RankListFragment.newInstance(rankType, 2)
        fragmentList.add(songRoomRankFragment)
        fragmentList.add(songRoomRankFragment2)
        segment_tab_layout.setViewPager(view_pager, mTitles, this, fragmentList)
        songRoomRankFragment.setMyRankCallbackNotNull {
            myWeekRank = it
            // The row is redrawn only if this page is visible; otherwise the value just waits in
            // the cache until the page is selected.
            if (view_pager.currentItem == 0) setMyRankDelayed(it)
        }
        songRoomRankFragment2.setMyRankCallbackNotNull {
            myMonthRank = it
            if (view_pager.currentItem == 1) setMyRankDelayed(it)
        }
        segment_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Either cached rank may still be null if its fragment has not reported yet; the
                // row then draws with index 0.
                setMyRankDelayed(if (position == 0) myWeekRank else myMonthRank)
            }
        })
        segment_tab_layout.currentTab = 0
        view_pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    setMyRankDelayed(myWeekRank)
                    tv_update_time.text = getString(R.string.update_time_in_monday)
                } else {
                    setMyRankDelayed(myMonthRank)
                    tv_update_time.text = getString(R.string.update_time_in_month)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun setMyRankDelayed(myRank: SingRankBean.RankListBean?) {
        // Each call posts a new runnable and earlier ones are not cancelled, so quick switches
        // draw in post order and the last one wins; a null rank gives index 0, shown as "00".
        Handler(Looper.getMainLooper()).postDelayed({
            loadItemView(myRank?.index ?: 0, myRank)
        }, 300)
    }

    override fun loadData() {

    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        setTitleBarVisibility(View.GONE)
        StatusBarHelper.setLightStatusBar(this, false)
        val statusbarHeight: Int = DpUtils.getStatusBarHeight(this)
        //获取RelativeLayout的LayoutParams对象
        val r1_summary: RelativeLayout = person_title_ly
        // The cast needs person_title_ly's parent to be a Toolbar; any other parent type throws
        // ClassCastException here.
        val layoutParams: Toolbar.LayoutParams = r1_summary.getLayoutParams() as Toolbar.LayoutParams
        //设置topMargin值
        layoutParams.topMargin = +statusbarHeight
        // The unary plus leaves the value unchanged, so the top margin equals the status bar
        // height and the title row sits below the status bar.
        person_title_ly.layoutParams = layoutParams
    }

    private fun loadItemView(curPosition: Int, myRank: SingRankBean.RankListBean?) {
        // Indexes 1 to 3 show a medal image and hide the number text, and all other indexes do the
        // reverse, so exactly one of the two is visible.
        iv_my_ranking?.visibility = if (curPosition !in 1..3) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tv_my_ranking?.visibility = if (curPosition !in 1..3) {
            View.VISIBLE
        } else {
            View.GONE
        }

        when (curPosition) {
            1 -> {
                iv_my_ranking?.setImageResource(R.mipmap.ranking_ic_gold)
            }
            2 -> {
                iv_my_ranking?.setImageResource(R.mipmap.ranking_ic_silver)
            }
            3 -> {
                iv_my_ranking?.setImageResource(R.mipmap.ranking_ic_copper)
            }
            else -> {
                // For example, 7 gives "07", 45 gives "45" and 150 gives ">100".
                if(curPosition<10){
                    tv_my_ranking?.text = "0${curPosition}"

                }else if(curPosition<=100){
                    tv_my_ranking?.text = "${curPosition}"

                }else{
                    tv_my_ranking?.text = ">100"

                }
            }
        }
        // With no URL the avatar views are left as they were. A case-insensitive "gif" anywhere in
        // the URL selects the animated view.
        if (myRank?.headPortraitUrl != null) {
            if (myRank.headPortraitUrl.contains("gif", true)) {
                giv_my_header?.visibility = View.VISIBLE
                civ_my_header?.visibility = View.GONE
                ImageLoader2.load(
                    giv_my_header,
                    myRank.headPortraitUrl,
                    R.drawable.transparent
                )
            } else {
                giv_my_header?.visibility = View.GONE
                civ_my_header?.visibility = View.VISIBLE
                ImageLoader.load(civ_my_header, myRank.headPortraitUrl)
            }
        }
        var rate = ""
        var score = ""
        // Type 5 shows victory as the rate and successRate with a percent sign as the score; type
        // 8 shows successRate with a percent sign as the rate and score as the score. Any other
        // type leaves both fields empty.
        if (rankType == 5) {
            rate = myRank?.victory.toString()
            score = "${myRank?.successRate}%"
        } else if (rankType == 8) {
            rate = "${myRank?.successRate}%"
            score = myRank?.score.toString()
        }
        tv_my_name?.text = myRank?.nickName
        // The level falls back to 0 when the rank or its level is missing.
        tv_my_grade?.setUserLevel(myRank?.customerLevel ?: 0)
        tv_my_rate?.text = rate
        tv_my_score?.text = score
    }

    override fun onInitilizeViewListener() {
        super.onInitilizeViewListener()
        title_back_iv.setOnClickListener {
            finish()
        }
    }
}

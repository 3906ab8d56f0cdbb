/*
 * An entry screen for a game that shows last month's and last week's top-ranked players and hosts
 * a rank-match fragment and a play-with list fragment for a chosen player count. Callers go
 * through start, which parks the count in the companion object before launching. loadData then
 * asks the presenter for the last rank list with that count, and getLastRankListSuccess fills the
 * two crown slots. onInitilizeView lays out the screen, pushes the custom title row below the
 * status bar and attaches both fragments. onResume and onPause bracket the page-view tracking.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.libalum.shortvideo.utils.DpUtils
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.EventTracker
import com.cybetra.yami.common.widget.statusbar.StatusBarHelper
import com.cybetra.yami.ui.game.fragment.PlayWithListFragment
import com.cybetra.yami.ui.game.fragment.RankMatchFragment
import com.cybetra.yami.ui.game.presenter.SingRankContract
import com.cybetra.yami.ui.game.presenter.SingRankPresenter
import com.cybetra.yami.ui.home.bean.LastRankBean

class BombCatIntoActivity : BaseActivity<SingRankPresenter>(), SingRankContract.View {

    lateinit var matchFragment: RankMatchFragment

    companion object {
        /**
         * This value is shared by every instance through the companion object. The latest start
         * call wins, and an activity created without start uses 5 or whatever an earlier call left
         * here.
         */
        private var playerCount: Int = 5

        fun start(activity: Context, playerCount: Int) {
            // The count is stored here because the Intent carries no extras; loadData and
            // onInitilizeView read it back.
            this.playerCount = playerCount
            activity.startActivity(Intent(activity, BombCatIntoActivity::class.java))
        }
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun loadData() {
        mPresenter.getLastRankList(playerCount)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page-view measurement begun in onResume, using the same event and page keys as
        // that call.
        EventTracker.trackPageViewEnd(
            "game_explodingkittens_enter_page_view_page",
            "闪弹猫游戏入口页页面浏览",
            "",
            "game_explodingkittens_enter_page"
        )
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackPageViewStart(
            "game_explodingkittens_enter_page_view_page",
            "闪弹猫游戏入口页页面浏览",
            "game_explodingkittens_enter_page"
        )
    }

    /**
     * Back closes the screen, while the other two buttons open further activities without
     * finishing this one.
     */
    override fun onInitilizeViewListener() {
        findViewById<ImageView>(R.id.title_back_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_watch_more).setOnClickListener {
            startActivity(Intent(this, HomeGameActivity::class.java))
        }
        findViewById<ImageView>(R.id.title_right).setOnClickListener {
            startActivity(Intent(this, CallCatDescActivity::class.java))
        }
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        setTitleBarVisibility(View.GONE)
        StatusBarHelper.setLightStatusBar(this, false)
        // 状态栏高度
        val height = DpUtils.getStatusBarHeight(this)

        findViewById<RelativeLayout>(R.id.person_title_ly).also {
            // This cast requires the title row's parent to be a Toolbar. The status-bar height
            // becomes its top margin, since the stock title bar is hidden just above.
            val layoutParams = it.layoutParams as Toolbar.LayoutParams
            layoutParams.topMargin = height
            it.layoutParams = layoutParams
        }
        // Both fragments get the same player count. RankMatchFragment also receives a layout and a
        // view id from this screen's resources.
        val beginTransaction = supportFragmentManager.beginTransaction()
        matchFragment = RankMatchFragment.newInstance(
            playerCount, R.layout.fragment_bomb_cat_enter, R.id.iv_right
        )
        beginTransaction.replace(
            R.id.fl_rank_match_container,
            matchFragment
        )
        beginTransaction.replace(
            R.id.fl_play_with_list_container,
            PlayWithListFragment.newInstance(playerCount)
        )
        // Committing now runs the transaction synchronously, so both fragments are attached before
        // onInitilizeView returns. Allowing state loss lets the commit proceed even after the
        // state has been saved.
        beginTransaction.commitNowAllowingStateLoss()
        window.decorView.post { }
    }

    /**
     * Each crown slot is handled on its own. A missing month or week blanks only that slot with
     * the placeholder header and the vacant text, while a null bean blanks both.
     */
    override fun getLastRankListSuccess(bean: LastRankBean?) {
        if (bean != null) {
            val month = bean.month
            if (month == null) {
                findViewById<CircleImageView>(R.id.civ_month_header).setImageResource(R.mipmap.ic_rank_placeholder_header)
                findViewById<TextView>(R.id.tv_last_month_crown_name).setText(R.string.rank_vacant)
            } else {
                ImageLoader.displayImage(
                    findViewById<CircleImageView>(R.id.civ_month_header),
                    month.headPortraitUrl,
                    R.mipmap.ic_rank_placeholder_header
                )
                findViewById<TextView>(R.id.tv_last_month_crown_name).text = month.nickName

                // Tapping the monthly avatar only records a tracking event, with the player's
                // customerId as text, and opens nothing.
                findViewById<CircleImageView>(R.id.civ_month_header).setOnClickListener {
                    EventTracker.trackEvent(
                        "game_explodingkittens_enter_page_click_monthranking_user",
                        "闪弹猫游戏入口页点击月排行榜用户",
                        month.customerId?.toString(),
                        "game_explodingkittens_enter_page"
                    )
                }
            }
            val week = bean.week
            if (week == null) {
                findViewById<CircleImageView>(R.id.civ_week_header).setImageResource(R.mipmap.ic_rank_placeholder_header)
                findViewById<TextView>(R.id.tv_last_week_crown_name).setText(R.string.rank_vacant)
            } else {
                ImageLoader.displayImage(
                    findViewById<CircleImageView>(R.id.civ_week_header),
                    week.headPortraitUrl,
                    R.mipmap.ic_rank_placeholder_header
                )
                findViewById<TextView>(R.id.tv_last_week_crown_name).text = week.nickName
                // The weekly avatar behaves like the monthly one, under its own event key.
                findViewById<CircleImageView>(R.id.civ_week_header).setOnClickListener {
                    EventTracker.trackEvent(
                        "game_explodingkittens_enter_page_click_weekranking_user",
                        "闪弹猫游戏入口页点击周排行榜用户",
                        week.customerId?.toString(),
                        "game_explodingkittens_enter_page"
                    )
                }
            }
        } else {
            // With no bean at all, both slots show the placeholder header and the vacant text.
            findViewById<CircleImageView>(R.id.civ_month_header).setImageResource(R.mipmap.ic_rank_placeholder_header)
            findViewById<TextView>(R.id.tv_last_month_crown_name).setText(R.string.rank_vacant)
            findViewById<CircleImageView>(R.id.civ_week_header).setImageResource(R.mipmap.ic_rank_placeholder_header)
            findViewById<TextView>(R.id.tv_last_week_crown_name).setText(R.string.rank_vacant)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bomb_cat_enter
    }

}

/*
 * Entry screen for a sing-along game. It hides the default toolbar, pushes the title bar below the
 * status bar, and mounts a rank-match fragment and a play-with list fragment. It then asks the
 * presenter for last month's and last week's crown holders. The shared companion field
 * displayCount is set by start before launch, and loadData and both fragments read it. The
 * presenter calls back into getLastRankListSuccess, which fills the month and week avatar and name
 * slots, or shows placeholders when there is no data.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.game.presenter.SingRankContract
import com.cybetra.yami.ui.game.presenter.SingRankPresenter
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.EventTracker
import com.cybetra.yami.common.widget.statusbar.StatusBarHelper
import com.cybetra.yami.ui.game.fragment.PlayWithListFragment
import com.cybetra.yami.ui.game.fragment.RankMatchFragment
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity
import com.cybetra.yami.ui.home.bean.LastRankBean
import com.cybetra.yami.ui.home.bean.SingPlayWithBean

class SingIntoActivity() : BaseActivity<SingRankPresenter>(), SingRankContract.View {
    lateinit var mAdapter: BaseQuickAdapter<SingPlayWithBean, BaseViewHolder>

    override fun initPresenter() {
        // Registers this activity as the presenter's view so that getLastRankListSuccess receives
        // the rank result.
        mPresenter.attachView(this)
    }

    var pageIndex = 1
    override fun loadData() {
        // Uses the count given to the last start call, or 8 if start was never called.
        mPresenter.getLastRankList(displayCount)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onPageStart in onResume under the same event and page keys, so each visible
        // span of the page is closed here.
        EventTracker.onPageEnd("game_musicgame_enter_page__view_page", "欢乐抢唱游戏入口页页面浏览", "", "game_musicgame_enter_page")

    }

    override fun onResume() {
        super.onResume()
        EventTracker.onPageStart("game_musicgame_enter_page__view_page", "欢乐抢唱游戏入口页页面浏览", "game_musicgame_enter_page")

    }

    override fun onInitilizeViewListener() {
        findViewById<ImageView>(R.id.title_back_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_watch_more).setOnClickListener {
            SongBillActivity.start(this)
        }
    }


    /**
     * The fragment transaction at the end uses commitNowAllowingStateLoss, so both fragments are
     * attached before this method returns, and it does not throw if state was already saved.
     */
    override fun onInitilizeView() {
        super.onInitilizeView()
        // Gone, so the default toolbar takes no space.
        setToolbarVisibility(View.GONE)
        StatusBarHelper.setLightMode(this, false)

        // 标题栏下移状态栏高度
        findViewById<RelativeLayout>(R.id.person_title_ly)
            .layoutParams
            .let {
                // Assumes the title layout's parent is a ConstraintLayout; any other parent makes
                // this cast throw ClassCastException.
                it as ConstraintLayout.LayoutParams
            }
            .let {
                it.topMargin = DensityUtils.getStatusBarHeight(this@SingIntoActivity)
                // Returns the same params object so the apply block can write it back.
                it
            }
            .apply {
                // Reassigning layoutParams makes the view request layout, which applies the new
                // top margin.
                findViewById<RelativeLayout>(R.id.person_title_ly).layoutParams = this

            }
        // 加载排位匹配和陪玩列表
        supportFragmentManager.
        beginTransaction()

        .replace(
            R.id.fl_rank_match_container,
            RankMatchFragment.newInstance(displayCount, R.layout.fragment_sing_enter, R.id.tv_match)

        ).replace(
            R.id.fl_play_with_list_container,
            PlayWithListFragment.factory.newInstance(displayCount)
        ).commitNowAllowingStateLoss()


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sing_enter
    }

    /**
     * A null bean blanks both slots. Otherwise month and week are handled separately, so a bean
     * with only week set shows a vacant month slot next to a filled week slot.
     */
    override fun getLastRankListSuccess(bean: LastRankBean?) {
        if (bean == null) {
            findViewById<CircleImageView>(R.id.civ_month_header).setImageResource(R.mipmap.ic_rank_placeholder_header)
            findViewById<TextView>(R.id.tv_last_month_crown_name).setText(R.string.rank_vacant)
            findViewById<CircleImageView>(R.id.civ_week_header).setImageResource(R.mipmap.ic_rank_placeholder_header)
            findViewById<TextView>(R.id.tv_last_week_crown_name).setText(R.string.rank_vacant)
        } else {
            // The elvis branch runs only when month is null, because the let block ends with
            // setOnClickListener, which returns Unit and never null.
            bean.month?.let { month ->
                ImageLoader.load(findViewById<CircleImageView>(R.id.civ_month_header), month.getHeadPortraitUrl(), R.mipmap.ic_rank_placeholder_header)
                findViewById<TextView>(R.id.tv_last_month_crown_name).setText(month.getNickName())
                // The click is wrapped in avoidFastDoubleClick. A null customerId is passed on as
                // a null string.
                findViewById<CircleImageView>(R.id.civ_month_header) .setOnClickListener { ClickHelp.avoidFastDoubleClick(findViewById<CircleImageView>(R.id.civ_month_header)) { PersonalHomePageActivity.start(this, month.customerId?.toString(), 0) } }

            } ?: let {
                findViewById<CircleImageView>(R.id.civ_month_header).setImageResource(R.mipmap.ic_rank_placeholder_header)
                findViewById<TextView>(R.id.tv_last_month_crown_name).setText(R.string.rank_vacant)

            }

            // Mirrors the month handling for the week slot and the week views.
            bean.week?.let { week ->
                ImageLoader.load(findViewById<CircleImageView>(R.id.civ_week_header), week.getHeadPortraitUrl(), R.mipmap.ic_rank_placeholder_header)
                findViewById<TextView>(R.id.tv_last_week_crown_name).setText(week.getNickName())
                findViewById<CircleImageView>(R.id.civ_week_header) .setOnClickListener { ClickHelp.avoidFastDoubleClick(findViewById<CircleImageView>(R.id.civ_week_header)) { PersonalHomePageActivity.start(this, week.customerId?.toString(), 0) } }

            } ?: let {
                findViewById<CircleImageView>(R.id.civ_week_header).setImageResource(R.mipmap.ic_rank_placeholder_header)
                findViewById<TextView>(R.id.tv_last_week_crown_name).setText(R.string.rank_vacant)

            }
        }

    }

    companion object {
        /**
         * Static and shared by every instance, so a later start call changes the count that new
         * instances see.
         */
        var displayCount = 8
        fun start(activity: Context,  count: Int) {
            // Assigned before startActivity so that the new instance's loadData and fragments read
            // the requested count.
            displayCount = count
            activity.startActivity(Intent(activity,SingIntoActivity::class.java))

        }
    }
}

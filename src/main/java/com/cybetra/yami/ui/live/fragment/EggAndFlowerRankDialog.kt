/*
 * Shows a bottom sheet with two ranking pages and, for the egg variant, a ticker of winner
 * messages. The static show creates the dialog with the rank_is_egg argument, initPresenter reads
 * it into isEgg, and initializeView builds the pages and starts the ticker. The ticker runs on
 * mHandler: each message calls show, which takes the head of eggData, or asks the presenter for
 * more when the list is empty. showEggLuckUsers refills the list and schedules the next tick. Each
 * tick slides the previous text out and a new one in, then re-posts itself after 1500 ms.
 */
package com.cybetra.yami.ui.live.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.android.framework.res.view.CommonNoTouchViewPager
import com.quatatec.plus.statistic.contract2.GameRankLuckMessageContract
import com.quatatec.plus.statistic.contract2.GameRankLuckMessagePresenter
import com.quatatec.plus.statistic.login.LoginUtils
import com.cybetra.yami.common.utils.ScreenUtils
import android.animation.ValueAnimator
import com.quatatec.plus.statistic.util5.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.base.TitledFragmentPagerAdapter
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.chatroom.model.WaterMsg
import com.cybetra.yami.ui.live.model.EggLuckUserMessageBean
import com.cybetra.yami.ui.user.fragment.EggRankFragment

/**
 * 爆金蛋，守护送花榜单
 */
class EggAndFlowerRankDialog: BaseDialogFragment<GameRankLuckMessagePresenter>(),
    GameRankLuckMessageContract.View {

    /**
     * Tab titles. Their count also sets the pager's offscreen limit, and their order matches the
     * two pages built in initializeView.
     */
    private var mTabs = arrayOf("今日榜", "昨日榜")
    /**
     * Defaults to true until initPresenter reads the argument. initializeView branches on it, so
     * the argument has to be read before the view is built.
     */
    var isEgg = true
    /**
     * Queue of winner messages, consumed from the front by show. A null or empty list makes the
     * egg variant ask the presenter for new data.
     */
    var eggData: ArrayList<EggLuckUserMessageBean>? = null
    /**
     * Holds the ticker texts. New texts are appended, and the oldest one at index 0 is removed by
     * RemoveViewRunnable.
     */
    var luckUserLayout : FrameLayout? = null

    override fun setLayoutId(): Int = R.layout.fragment_egg_flower_rank

    override fun initializeView(view: View?) {
        view?.run {
            val tabs = findViewById<SlidingTabLayout>(R.id.tablayout)
            val viewpager = findViewById<CommonNoTouchViewPager>(R.id.viewpager)
            luckUserLayout = findViewById<FrameLayout?>(R.id.luckUserLayout)
            findViewById<ImageView>(com.huancai.shuangyu.R.id.ivClose)
                .setOnClickListener(CloseClickListener(this@EggAndFlowerRankDialog))

            val fragments = arrayListOf<Fragment>().apply {
                add(EggRankFragment.newInstance(isEgg, true))
                add(EggRankFragment.newInstance(isEgg, false))
            }
            viewpager.setAdapter(TitledFragmentPagerAdapter(childFragmentManager, mTabs, fragments.toTypedArray()))
            // With two tabs, this keeps both pages alive when off screen.
            viewpager.setOffscreenPageLimit(mTabs.size)
            tabs.setViewPager(viewpager, mTabs)

            // Pending ticks are cleared before sending, so only one loop runs even if the view is
            // built again.
            if (isEgg) {
                mHandler.removeCallbacksAndMessages(null)
                mHandler.sendEmptyMessage(1)
            } else {
                luckUserLayout?.visibility = View.GONE
            }
        }
    }

    override fun initPresenter() {
        presenter.attachView(this)
        // Missing arguments give false, so only a dialog created through show with true enables
        // the ticker.
        isEgg = arguments?.getBoolean("rank_is_egg") ?: false
    }

    override fun loadData() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // The window is full width and half the screen height: a 1920 px tall screen gives a 960
        // px dialog.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight(mContext) * 0.5).toInt())
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
    }

    /**
     * 处理中奖信息并更新UI
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // Skips the tick once the fragment has no context, which ends the loop.
            if (mContext != null && context != null) {
                show()
            }
        }
    }

    private fun show() {
        // The if-branch always returns, so messageBean is the removed head item. On an empty
        // queue, the egg variant requests new data instead of drawing anything.
        val messageBean = if (eggData?.size ?: 0 == 0) {
            if (isEgg) {
                presenter.loadEggLuckUsers()
            }
            return
        } else {
            eggData?.removeAt(0)
        }
        val num = messageBean?.num
        val nickName = messageBean?.nickName?.replace("\n", "") ?: ""
        val name = messageBean?.name
        var content = ""
        // A zero count is shown as one: num 3 ends the text with x3, and num 0 ends it with x1.
        content = if (num != 0) {
            "恭喜" + StringUtils.truncateByWidth(nickName, 5) + "获得" + name + "x" + num
        } else {
            "恭喜" + StringUtils.truncateByWidth(nickName, 5) + "获得" + name + "x" + 1
        }
        var style = SpannableString(content)
        style?.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#FF5D00")
            ), 0, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        ) //设置指定位置textview的前景色为当前设置的颜色

        // Only the current text, if any, slides out. It is removed 300 ms later, after the new
        // text has been appended at the end.
        val childCount = luckUserLayout?.childCount ?: 0
        if (childCount > 0) {
            val view = luckUserLayout?.getChildAt(0)
            outAnimator(view)
        }

        // Stops before any view is created once detached.
        context?: return
        val textview = TextView(context!!)
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textview.setTextColor(ContextCompat.getColor(mContext, R.color.color_262626))
        textview.setText(style)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        // 12 dp matches the resting x position used by both animators.
        layoutParams.leftMargin = DensityUtils.dip2px(12)
        luckUserLayout?.addView(textview, layoutParams)
        inAnimator(textview)
        // The next tick comes in 1500 ms, so each message stays still for about one second after
        // its 500 ms entry.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessageDelayed(1, 1500)
    }

    private fun outAnimator(luckUserText: View?) {
        // Slides from the 12 dp resting position to one screen width left of zero over 300 ms.
        val outAnimator: ValueAnimator = ValueAnimator.ofInt(DensityUtils.dip2px(12), -ScreenUtils.getScreenWidth(context))
        outAnimator.duration = 300
        outAnimator.addUpdateListener(OutAnimatorUpdateListener(luckUserText))
        outAnimator.start()
        // Removal is timed to match the 300 ms animation, so the view leaves the layout once it
        // has moved off screen.
        luckUserLayout?.postDelayed(RemoveViewRunnable(this), 300)
    }

    override fun showEggLuckUsers(data: ArrayList<EggLuckUserMessageBean>?) {
        eggData = data
        mHandler.removeCallbacksAndMessages(null)
        // A short delay comes before the first fresh item, and any earlier pending ticks are
        // dropped.
        mHandler.sendEmptyMessageDelayed(1, 300)
    }

    private fun inAnimator(luckUserText: View) {
        // Starts one screen width to the right, off screen, and settles at 12 dp over 500 ms.
        val inAnimator: ValueAnimator = ValueAnimator.ofInt(ScreenUtils.getScreenWidth(context), DensityUtils.dip2px(12))
        inAnimator.duration = 500
        inAnimator.addUpdateListener(InAnimatorUpdateListener(luckUserText))
        inAnimator.start()
    }

    override fun onDestroy() {
        // Stops the ticker so that no tick runs after destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun showWaterMsgs(bean: List<WaterMsg>?) {
    }

    companion object {

        private const val TAG = "TAG_EGG_AND_FLOWER_RANK_DIALOG"

        /**
         * 显示榜单对话框
         */
        @JvmStatic
        fun show(manager: FragmentManager?, isEggRank: Boolean) {
            // Users who are not logged in are sent to login instead of seeing the dialog.
            manager ?: return
            if (!AuthSession.isLoggedIn()) {  // 未登录跳转登录页面
                LoginUtils.redirectToLogin(6)
                return
            }
            // An instance already visible under TAG prevents a duplicate; a hidden instance does
            // not.
            var dialog = manager.findFragmentByTag(TAG)
            if (dialog != null && dialog.isVisible) {
                return
            }
            dialog = EggAndFlowerRankDialog()
            val data = Bundle()
            data.putBoolean("rank_is_egg", isEggRank)
            dialog.arguments = data
            dialog.show(manager, TAG)
        }

    }

}

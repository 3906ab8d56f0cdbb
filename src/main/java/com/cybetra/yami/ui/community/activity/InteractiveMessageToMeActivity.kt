/*
 * Shows the interactions aimed at the current user as a single tab holding one list fragment, with
 * a back button and an optional link to the screen for interactions the user sent. Opening it
 * clears the dynamic-message counter: loadData sets the stored count to zero, posts the change
 * over the event bus and marks a hard-coded IM id as read, then sizes the top spacer and builds
 * the tab pager.
 */
package com.cybetra.yami.ui.community.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.gift2.setClickListener
import com.quatatec.plus.statistic.message.ImMessageSender
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.SpHelper
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.community.fragment.DynamicInteractiveListFragment

class InteractiveMessageToMeActivity :
    BaseActivity<EmptyPresenter>(), EmptyContract.View {

    /**
     * Holds one title, matching the single fragment that loadData adds to the pager.
     */
    private val tabTitles = arrayOf("互动")

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, InteractiveMessageToMeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onInitilizeView() {

        val ivBack: ImageView = findViewById(R.id.ivBack)
        ivBack.setClickListener {
            finish()
        }
        // llLike is nullable so that a layout without that view is tolerated: findViewById then
        // returns null and the safe call skips the listener.
        val llLike: ConstraintLayout? = findViewById(R.id.llLike)
        llLike?.setClickListener {
            InteractiveMessageFromMeActivity.start(this)
        }

    }

    override fun initPresenter() {
        setStatusBarVisibility(View.GONE)
        mPresenter.attachView(this)
    }

    override fun loadData() {
        // Writing 0 under this key and then posting the same key lets event bus subscribers of
        // that key pick up the reset.
        SpHelper.putInt(App.getAppContext(), "EVENT_RECEIVE_DYNAMIC_MESSAGE", 0)
        EventBusUtils.post("EVENT_RECEIVE_DYNAMIC_MESSAGE", "")
        // The read receipt is stamped with the current time, and the unread count for the same id
        // is cleared afterwards.
        ImMessageSender.sendReadReceipt(
            "1809282012067564327",
            System.currentTimeMillis()
        )
        ImMessageSender.clearUnread(
            "1809282012067564327"
        )
        // viewLine is given the status bar height from DensityUtils, reserving that space at the
        // top of the layout.
        val viewLine = findViewById<View>(R.id.viewLine)
        val layoutParams = viewLine.layoutParams
        layoutParams.height = DensityUtils.getStatusBarHeight(mContext)
        viewLine.layoutParams = layoutParams

        val fragments = ArrayList<Fragment>()
        fragments.add(DynamicInteractiveListFragment.newInstance(1))
        val dynamicVp = findViewById<ViewPager>(R.id.dynamic_vp)
        // A limit of 1 keeps at most one neighbouring page alive on each side, which has no
        // further effect while only one fragment exists.
        dynamicVp.offscreenPageLimit = 1
        findViewById<SlidingTabLayout>(R.id.sliding_tag_layout).setViewPager(
            findViewById(R.id.dynamic_vp),
            tabTitles,
            supportFragmentManager,
            fragments
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_interactive_message_to_me
    }
}

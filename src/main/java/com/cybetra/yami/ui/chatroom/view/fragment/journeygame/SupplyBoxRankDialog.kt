/*
 * A bottom dialog that holds two SupplyBoxGameRankFragment pages, one for today and one not,
 * switched by a sliding tab bar. show opens it only for a logged-in user and only when no instance
 * is already visible under the same tag. initializeView builds the pager and its child pages, and
 * onStart pins the window to the bottom at half the screen height. The presenter is EmptyPresenter
 * and loadData is empty, so all data is loaded by the child pages.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import com.cybetra.yami.ui.chatroom.view.fragment.DismissClickListener
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.android.framework.res.view.CommonNoTouchViewPager
import com.libalum.shortvideo.utils.DpUtils
import com.quatatec.lib_component_common.util.EventBusHelper
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.base.TabAdapter
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.ui.live.model.EggLuckUserMessageBean

class SupplyBoxRankDialog : BaseDialogFragment<EmptyPresenter>(), EmptyContract.View {

    /**
     * The titles are matched to the pages by position: index 0 labels the newInstance(true) page
     * and index 1 the newInstance(false) page.
     */
    private val tabTitles = arrayOf("今日榜", "昨日榜")

    var luckUserLayout: FrameLayout? = null

    var eggData: ArrayList<EggLuckUserMessageBean?>? = null


    override fun initializeView(view: View?) {
        view?.run {
            val tabLayout = findViewById<SlidingTabLayout>(R.id.tablayout)
            val viewPager = findViewById<CommonNoTouchViewPager>(R.id.viewpager)
            findViewById<ImageView>(com.huancai.shuangyu.R.id.ivClose).setOnClickListener(DismissClickListener(this@SupplyBoxRankDialog))
            val tagList: MutableList<Fragment> = ArrayList()
            tagList.add(SupplyBoxGameRankFragment.newInstance(true))
            tagList.add(SupplyBoxGameRankFragment.newInstance(false))
            // childFragmentManager makes the pages children of this dialog, so they are torn down
            // together with it.
            viewPager.setAdapter(TabAdapter(childFragmentManager, tabTitles, tagList.toTypedArray<Fragment>()))
            // The limit equals the page count of 2, so both pages stay alive instead of being
            // destroyed when the user switches tabs.
            viewPager.setOffscreenPageLimit(tabTitles.size)
            // The tab bar is bound only after the pager has its adapter, so it can follow the
            // existing pages.
            tabLayout.setViewPager(viewPager, tabTitles)
        }
    }

    override fun loadData() {
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_deport_rank
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
        }
        dialog?.window?.run {
            // With a screen height of 1920 px, the window is 960 px tall and as wide as the
            // screen.
            val screenHeight = DpUtils.getScreenHeight(mContext)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (screenHeight * 0.50).toInt()
            )
        }
        dialog?.window?.run {
            setWindowAnimations(R.style.ActionSheetStyle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val rankDialogTag = "TAG_EGG_AND_FLOWER_RANK_DIALOG"
        val heightKey = "height"
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?
        ) {
            // A null manager makes show do nothing.
            fragmentManager?.let {
                // Not logged in: notify and do not open the dialog
                if (!UserUtils.isLogin()) {
                    EventBusHelper.post(6)
                    return
                }
                // Looked up by the same tag used when showing, so a second request while the
                // dialog is visible returns early. If an instance exists but is not visible, a new
                // one is shown instead.
                var rankDialog = fragmentManager.findFragmentByTag(rankDialogTag)
                if (rankDialog != null && rankDialog.isVisible) {
                    return
                }
                rankDialog = SupplyBoxRankDialog().apply {
                    arguments = Bundle()
                }
                rankDialog.show(
                    fragmentManager,
                    rankDialogTag
                )
            }
        }
    }
}

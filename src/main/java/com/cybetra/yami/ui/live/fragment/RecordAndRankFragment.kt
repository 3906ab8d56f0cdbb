/*
 * Shows a bottom dialog whose tabbed pager holds a ranking list first, an optional contest page in
 * the middle and a gift-detail page last. show turns a stored contest code into the open and rank
 * flags, and initializeView builds the pages and titles from those flags. loadData asks the
 * presenter for the room's gift detail, which returns through getRangeGetGiftDetailSuccess; both
 * that callback and setRecordNumber rely on the gift-detail page being last.
 */
package com.cybetra.yami.ui.live.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.android.framework.res.view.CommonNoTouchViewPager
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.base.TitledFragmentPagerAdapter
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.SpHelper
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity
import com.cybetra.yami.ui.live.im.bean.RangeGetGiftDetailBean
import com.cybetra.yami.ui.live.im.utils.ImUserState
import com.cybetra.yami.ui.live.view.activity.AudienceActivity
import com.cybetra.yami.ui.user.fragment.UserRankingListForDialogFragment

class RecordAndRankFragment : BaseDialogFragment<RecordAndRankFragmentPresenter>(),
  RecordAndRankFragmentContract.View {
  /**
   * Pages in pager order; this stays null until initializeView runs, so earlier calls that use it
   * do nothing.
   */
  private var fragments: ArrayList<Fragment>? = null
  var tablayout: SlidingTabLayout? = null
  /**
   * isRank chooses the rank-table page over the recreation page; isOpen decides whether any middle
   * page exists.
   */
  var isRank = false
  var isOpen = false

  /**
   * When an entry is tapped, liveState 0 opens the anchor's personal page and keeps this dialog
   * open. Any other state opens the audience screen for roomId and dismisses the dialog, allowing
   * state loss.
   */
  private fun obtainListener(): OnResultListener {
    return object : OnResultListener {
      override fun onResult(liveState: Int, anchorCustomerId: String?, roomId: String?) {
        if (liveState == 0) {
          PersonalHomePageActivity.start(mContext, anchorCustomerId, -1)
        } else {
          AudienceActivity.start(context, null, roomId)
          dismissAllowingStateLoss()
        }
      }
    }
  }

  private var mTabs: Array<String> = arrayOf("小时榜", "唱片")
  override fun setLayoutId(): Int {
    return R.layout.fragment_recordandrank
  }

  override fun initializeView(view: View?) {
    // Missing keys read as false, so an unknown contest code leaves isRank false and yields the
    // recreation page.
    isRank = arguments?.getBoolean("RECORD_RANK_IS_RANK") ?: false
    isOpen = arguments?.getBoolean("RECORD_RANK_IS_OPEN") ?: false
    if (view == null) {
      return
    }
    tablayout = view.findViewById(R.id.tablayout)
    val viewPager = view.findViewById<CommonNoTouchViewPager>(R.id.viewpager)
    fragments = ArrayList()
    fragments?.add(
        UserRankingListForDialogFragment.newInstance(1, 1,
            1).apply {
              setRoomCallback(obtainListener())
            })

    if (isOpen) {
      // 添加对应fragment
      val fragment =
        if (isRank) {
          RankTopListFragment.newInstance().apply {
            setItemClickListener(obtainListener())
          }
        } else {
          RecreationRankingFragment.newInstance().apply {
            setRoomCallback(obtainListener())
          }
        }
      fragments?.add(fragment)
    }
    fragments?.add(BalloonDetailFragment.createLoadingPage())
    mTabs = getTabs(isRank, isOpen)
    viewPager.adapter =
      TitledFragmentPagerAdapter(childFragmentManager, mTabs, fragments?.toTypedArray())
    // Keeping every page alive lets the last page receive gift detail or a record number at any
    // time.
    viewPager.offscreenPageLimit = mTabs.size
    tablayout?.setViewPager(viewPager, mTabs)
    // Only the upper bound is clamped: with three tabs an index of 5 becomes 2, while 1 stays 1.
    arguments?.run {
      val index = getInt("record_rank_key_index")
      tablayout?.setCurrentTab(
          if (index > mTabs.size - 1) mTabs.size - 1 else getInt("record_rank_key_index"), false)
    }
  }

  fun setRecordNumber(recordNumber: Int) {
    // Zero or negative numbers are ignored, and the value applies only when the last page is a
    // BalloonDetailFragment.
    if (recordNumber > 0) {
      fragments?.run {
        this[this.size - 1].apply {
          if (this is BalloonDetailFragment) {
            setGiftType(recordNumber)
          }
        }
      }
    }
  }

  override fun initPresenter() {
    presenter.attachView(this)
  }

  override fun loadData() {
    presenter.loadGiftDetail(ImUserState.roomId)
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.setGravity(Gravity.BOTTOM)
    // Full width and 80% of screen height; for example, a 2000 px screen gives 1600.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (DensityUtils.getScreenHeight(mContext) * 0.8).toInt())
    dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
  }

  override fun getRangeGetGiftDetailSuccess(rangeGetGiftDetailBean: RangeGetGiftDetailBean) {
    // When the list is empty the index is -1, the lookup throws, and the catch swallows it.
    fragments?.run {
      try {
        this[this.size - 1].apply {
          if (this is BalloonDetailFragment) {
            onGiftDetail(rangeGetGiftDetailBean)
          }
        }
      } catch (e: Exception) {
        // the page list may still be empty
      }
    }
  }

  /**
   * Titles mirror the pages from initializeView: three when a contest is open, with the middle
   * title set by isRank, otherwise two.
   */
  private fun getTabs(isRank: Boolean, isOpen: Boolean): Array<String> {
    if (isOpen) {
      return if (isRank) arrayOf("小时榜", "排位赛", "唱片") else arrayOf("小时榜", "娱乐赛", "唱片")
    }
    return arrayOf("小时榜", "唱片")
  }

  companion object {
    @JvmStatic
    fun show(manager: FragmentManager?, tag: String, index: Int) {
      if (manager != null) {
        // A logged-out user gets no dialog; an event with code 6 is posted instead.
        if (!AuthSession.isLoggedIn()) {
          EventBusUtils.sendMessage(6)
          return
        }
        val recordAndRankFragment = manager
            .findFragmentByTag("RECORD_RANK_FRAGMENT_TAG")
        // A new dialog is made only if no fragment under the fixed tag is visible, yet the dialog
        // itself is added under the caller's tag.
        if (recordAndRankFragment == null || !recordAndRankFragment.isVisible) {
          val recordRank = RecordAndRankFragment()
          val params = Bundle()
          params.putInt("record_rank_key_index", index)
          val contestState: String? = SpHelper.getString(
              App.getInstance(),
              "HOT_CONTESTS_BIZ_CODE", ""
          )
          // An empty code means no contest page. "competition" selects the recreation page and
          // "qualifying" the rank page, while any other code sets only the open flag.
          if (TextUtils.isEmpty(contestState)) {
            params.putBoolean("RECORD_RANK_IS_OPEN", false)
          } else {
            params.putBoolean("RECORD_RANK_IS_OPEN", true)
            if (TextUtils.equals(contestState,
                    "competition")) {
              params.putBoolean("RECORD_RANK_IS_RANK", false)
            } else if (TextUtils.equals(contestState, "qualifying")) {
              params.putBoolean("RECORD_RANK_IS_RANK", true)
            }
          }
          recordRank.arguments = params
          recordRank.show(
              manager,
              tag
          )
        }
      }
    }
  }
}

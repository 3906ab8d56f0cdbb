/*
 * Shows gift skins in a bottom sheet, with one tab and one page for each skin category that the
 * presenter returns. The room id, room type and gift base number come in through the fragment
 * arguments and are read back in onReceiveArguments. initView finds the tab layout and the pager,
 * initData attaches this view to the presenter, and initListener2 starts the query.
 * querySkinEntranceSuccess then builds a GiftSkinListFragment for each category and opens the page
 * whose category is flagged. It also sets up an optional rule popup from the same response.
 */
package com.cybetra.yami.ui.live.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.libalum.shortvideo.utils.DpUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.live.contract.SkinEntranceContract
import com.cybetra.yami.ui.live.contract.SkinEntrancePresenter
import com.cybetra.yami.ui.live.presenter.SkinEntranceBean
import com.cybetra.yami.ui.live.view.fragment.GiftSkinListFragment

/**
 * Description:礼物皮肤列表
 *
 */
class GiftSkinListDialogFragment : BaseDialogFragment<SkinEntrancePresenter>,
    SkinEntranceContract.View {

    /**
     * These stay null until initView finds them in the inflated layout. Every later use goes
     * through safe calls, so a missing view skips the step rather than throwing.
     */
    private var mSlidingTabLayout: SlidingTabLayout? = null
    private var mViewPager: ViewPager? = null
    private var mGiftBaseNo: String? = null
    /**
     * Null means no room type was given, and the query then uses 1.
     */
    private var mRoomType: Int?=null
    private var mRoomId: String? = null
    fun getMRoomId(): String? {
        return mRoomId
    }
    fun setMRoomId(mRoomId: String?) {
        this.mRoomId = mRoomId
    }
    fun getMGiftBaseNo(): String? {
        return mGiftBaseNo
    }
    fun setMGiftBaseNo(mGiftBaseNo: String?) {
        this.mGiftBaseNo = mGiftBaseNo
    }
    fun getMRoomType(): Int? {
        return mRoomType
    }
    fun setMRoomType(mRoomType: Int?) {
        this.mRoomType = mRoomType
    }
    fun getMSlidingTabLayout(): SlidingTabLayout? {
        return mSlidingTabLayout
    }
    fun setMSlidingTabLayout(mSlidingTabLayout: SlidingTabLayout?) {
        this.mSlidingTabLayout = mSlidingTabLayout
    }
    fun getMViewPager(): ViewPager? {
        return mViewPager
    }
    fun setMViewPager(mViewPager: ViewPager?) {
        this.mViewPager = mViewPager
    }
    constructor() : super()
    companion object {

        @JvmStatic
        fun launch(manager: FragmentManager) {
            // This passes no arguments, so the room type falls back to 1 and the room id and gift
            // base number stay null.
            GiftSkinListDialogFragment().show(manager, "GiftSkinListDialogFragment")
        }

        @JvmStatic
        fun launchWithRoom(
            manager: FragmentManager, roomType: Int?,
            roomId: String?,
            giftBaseNo: String?
        ) {
            GiftSkinListDialogFragment(giftBaseNo, roomType, roomId).show(
                manager,
                "GiftSkinListDialogFragment"
            )
        }

    }

    /**
     * These values are kept in the fragment arguments, so an instance recreated by the system with
     * the no-arg constructor reads them again. Without a room type it falls back to 1.
     */
    constructor(giftBaseNo: String?, roomType: Int?, roomId: String?) : super() {
        arguments = Bundle().apply {
            putString("giftBaseNo", giftBaseNo)
            // putSerializable is used because the value is a nullable Int and putInt cannot store
            // null. It is boxed, so a null here reads back as null.
            putSerializable("roomType", roomType)
            putString("roomId", roomId)
        }
    }

    override fun onReceiveArguments(arguments: Bundle?) {
        mGiftBaseNo = arguments?.getString("giftBaseNo")
        // The safe cast gives null when the key is absent or the arguments are null.
        mRoomType = arguments?.getSerializable("roomType") as Int?
        mRoomId = arguments?.getString("roomId")
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_gift_skin_list
    }

    override fun initData() {
        mPresenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // The sheet takes 62% of the screen height. For a 2000 px screen that is (2000 ×
        // 0.62).toInt() = 1240 px, at full width.
        val scale = 0.62f
        val height = DpUtils.getScreenHeight(mContext).toFloat()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (height * scale).toInt())
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
    }

    override fun initListener2() {
        // room type falls back to 1 when none was passed in
        mPresenter.querySkinEntrance(mRoomType ?: 1, mRoomId)
    }

    override fun initView(view: View?) {
        view?.let {
            mSlidingTabLayout =
                it.findViewById<View>(com.huancai.shuangyu.R.id.sliding_tab) as SlidingTabLayout?
            mViewPager = it.findViewById<View>(com.huancai.shuangyu.R.id.view_pager) as ViewPager?
            val ivBack = it.findViewById<View>(R.id.back_iv)
            ivBack?.setOnClickListener { view1: View? ->
                dismiss()
            }
        }
    }

    /**
     * Called by the presenter with the query result. A null bean or a null type list gives zero
     * tabs and empty title and fragment lists.
     */
    override fun querySkinEntranceSuccess(giftSkinEntranceBean: SkinEntranceBean?) {
        val list = giftSkinEntranceBean?.typeList
        val size = list?.size ?: 0
        val mFragments = ArrayList<Fragment>()
        // The titles array is sized to the list, so forEachIndexed fills every slot and no index
        // goes past its end.
        val titles = arrayOfNulls<String>(size)
        giftSkinEntranceBean?.typeList?.forEachIndexed { index, skinEntranceItemBean ->
            titles[index] = skinEntranceItemBean.name
            mFragments.add(
                GiftSkinListFragment.newInstance(
                    skinEntranceItemBean.id,
                    mGiftBaseNo
                )
            )
            // The jump is posted 100 ms later so that setViewPager below has already attached the
            // adapter. If several categories have red == 1, the runnables run in the order they
            // were posted, so the last flagged index is the page left open.
            if (skinEntranceItemBean.red == 1) {
                mSlidingTabLayout?.postDelayed({
                    mViewPager?.currentItem = index
                    mSlidingTabLayout?.hideMsg(index)
                }, 100)
            }
        }
        mSlidingTabLayout?.setViewPager(mViewPager, titles, childFragmentManager, mFragments)
        // With zero or one tab, setting the indicator color to 0 makes it fully transparent, so no
        // lone underline is drawn.
        if (size < 2) {
            mSlidingTabLayout?.setIndicatorColor(0)
        }
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only the first two positions clear their badge on selection. Pages from index 2
            // onward keep theirs unless the red jump above cleared it.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    getMSlidingTabLayout()?.hideMsg(0)
                } else if (position == 1) {
                    getMSlidingTabLayout()?.hideMsg(1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // This runs after the tabs are built. It needs the fragment's root view, so it does
        // nothing if the view is gone.
        showRule(giftSkinEntranceBean?.rule)
    }

    fun showRule(rule: String?) {
        view?.let { root ->
            val doubtContent = root.findViewById<View>(R.id.ivDoubt)
            // A null or empty rule hides the question icon, so the popup can never be opened.
            if (TextUtils.isEmpty(rule)) {
                doubtContent?.visibility = View.GONE
            } else {
                val popupView = root.findViewById<FrameLayout>(R.id.popupView)
                popupView?.let {
                    // The empty listener makes the popup consume its own taps, so they do not fall
                    // through to the views beneath it.
                    it.setOnClickListener { view: View? ->
                    }
                    doubtContent?.let {
                        // isOpen lives in the listener's closure and starts false, so the first
                        // tap on the icon shows the popup and the next one hides it.
                        var isOpen = false
                        doubtContent.setOnClickListener { v: View? ->
                            if (isOpen) {
                                popupView.visibility = View.GONE
                            } else {
                                popupView.visibility = View.VISIBLE
                            }
                            isOpen = !isOpen
                        }
                    }
                    val popupContentText = root.findViewById<TextView>(R.id.popupContentText)
                    // rule is known to be non-empty in this branch, so toString just returns the
                    // text.
                    popupContentText?.let { popupContentText.text = rule.toString() }
                }
            }
        }
    }

}

/*
 * Shows gift skins as tabs, one page per skin type returned by the presenter. loadData reads the
 * room type and room id from the intent and queries the presenter. The success callback then
 * builds one GiftSkinListFragment per type, passing the shared extra_data to each, and binds the
 * fragments and titles through SlidingTabLayout to the ViewPager. It also marks tabs that should
 * show red dots and sets up the rule popup behind the doubt icon. The start overloads write the
 * intent extras that loadData and the callback read.
 */
package com.cybetra.yami.ui.live.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.live.contract.SkinEntranceContract
import com.cybetra.yami.ui.live.contract.SkinEntrancePresenter
import com.cybetra.yami.ui.live.presenter.SkinEntranceBean
import com.cybetra.yami.ui.live.view.fragment.GiftSkinListFragment

/**
 * 礼物皮肤列表页
 */
class GiftSkinListActivity : BaseActivity<SkinEntrancePresenter>(), SkinEntranceContract.SkinEntranceView{
    /**
     * Both views are looked up in onInitilizeView, and querySkinEntranceSuccess reaches them only
     * through safe calls.
     */
    var mSlidingTabLayout: SlidingTabLayout? = null
    var mViewPager: ViewPager? = null

    override fun getLayoutId() = R.layout.activity_gift_skin_list
    override fun isStateBarTvBlack() = false

    override fun initPresenter() {
        mPresenter?.attachView(this)
    }

    override fun loadData() {
        val roomId = intent?.getStringExtra("extra_room_id")
        // A missing extra yields 1, so the plain start(context) launches with room type 1 and a
        // null room id.
        val roomType = intent?.getIntExtra("extra_room_type", 1) ?: 1
        mPresenter.querySkinEntrance(roomType, roomId)
    }

    override fun onDestroy() {
        // Removes the page listener that querySkinEntranceSuccess added.
        mViewPager?.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun onInitilizeView() {
        //去掉顶部方块
        setTitleBarVisibility(View.GONE)
        //添加沉浸式状态栏顶边距
        findViewById<View?>(com.huancai.shuangyu.R.id.title1_bar)?.apply {
            // The cast requires the title bar's parent to be a LinearLayout; any other parent
            // throws ClassCastException here.
            val params = layoutParams as LinearLayout.LayoutParams
            params.topMargin = DensityUtils.getStatusBarHeight(this@GiftSkinListActivity.mContext)
            layoutParams = params
        }
        mSlidingTabLayout = findViewById(com.huancai.shuangyu.R.id.sliding_tab)
        mViewPager = findViewById(com.huancai.shuangyu.R.id.view_pager)

        findViewById<View?>(R.id.back_iv)?.setOnClickListener { finish() }
    }

    fun updatePopup(text: String?) {
        val ivDoubt = findViewById<View>(R.id.ivDoubt)
        // Both null and "" count as empty, so with no rule text the doubt icon is hidden and no
        // popup wiring is done.
        if (TextUtils.isEmpty(text)){
            ivDoubt.visibility = View.GONE
        }else{
            //点击空白处隐藏
            val popupView = findViewById<FrameLayout>(R.id.popupView)
            // A tap on the popup's own area closes it, while the doubt icon below toggles it
            // between shown and hidden.
            popupView.setOnClickListener {
                popupView?.apply {
                    visibility = View.GONE
                }
            }

            ivDoubt?.setOnClickListener {
                popupView?.apply {
                    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
                }
            }

            findViewById<TextView?>(R.id.popupContentText)?.apply {
                setText(text.toString())
            }
        }
    }

    override fun querySkinEntranceSuccess(skinEntranceBean: SkinEntranceBean?) {
        // Falls back to 0 when the bean or its typeList is null, which makes both lists empty and
        // binds a tab layout with no pages.
        val typeListSize = skinEntranceBean?.typeList?.size ?: 0
        val extraData = intent?.getStringExtra("extra_data")
        val fragmentList = arrayListOf<Fragment>()
        // Titles are stored by the same index forEachIndexed uses for fragments, so tab i always
        // matches page i.
        val tabTitleList = arrayOfNulls<String>(typeListSize)
        skinEntranceBean?.typeList?.forEachIndexed { index, skinType ->
            tabTitleList[index] = skinType.name
            fragmentList.add(GiftSkinListFragment.newInstance(skinType.id, extraData))
            //有红点的Tab，延迟显示小红点
            if (skinType.red == 1){
                // The dot is posted with a 100 ms delay rather than shown at once, while the tabs
                // are only bound by setViewPager further down.
                mSlidingTabLayout?.postDelayed(Runnable {
                        mSlidingTabLayout?.showDot(index)
                    }, 100)
            }
        }

        mSlidingTabLayout?.setViewPager(mViewPager, tabTitleList, this, fragmentList)

        //只有一个tab时，不显示指示器
        if (typeListSize < 2){
            mSlidingTabLayout?.setIndicatorColor(Color.TRANSPARENT)
        }

        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only positions 0 and 1 clear their tab message, so selecting a third or later tab
            // leaves its message in place.
            override fun onPageSelected(position: Int) {
                if (position == 0 ) {
                    mSlidingTabLayout?.apply {
                        hideMsg(0)
                    }
                } else if (position == 1 ) {
                    mSlidingTabLayout?.apply {
                        hideMsg(1)
                    }
                }

            }

        })

        // A null or empty rule hides the doubt icon.
        updatePopup(skinEntranceBean?.rule)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GiftSkinListActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context, roomType: Int?, roomId: String?, data: String?) {
            context.startActivity(Intent(context, GiftSkinListActivity::class.java)
                    .putExtra("extra_room_type", roomType)
                    .putExtra("extra_room_id", roomId)
                    .putExtra("extra_data", data)
            )
        }
    }
}

/*
 * Shows one user's gift ranking on two pages switched by a segmented tab bar, plus an optional
 * rule popup opened from the ivDoubt icon. start puts the user id and rule into intent extras, and
 * onReceiveArguments copies them into fields. onInitilizeView builds one GiftRankingListFragment
 * per title with that id, hands the fragments to the pager, and keeps tab and page selection in
 * step through two listeners. loadData does nothing here, since each fragment is given its own
 * index and user id.
 */
package com.cybetra.yami.ui.user.activity.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.widget.tab.SegmentTabLayout
import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.ui.user.fragment.gift.GiftRankingListFragment
import kotlinx.android.synthetic.main.activity_gift_ranking_list.*

class GiftRankingListActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View {

    companion object{
        /**
         * These keys are shared by start and onReceiveArguments; changing one without the other
         * loses the value.
         */
        private val USER_ID_EXTRA = "INTENT_USER_ID"
        private val RULE_EXTRA = "RULE"
        @JvmStatic
        fun start(context: Context, userId: String,rule:String) {
            val intent = Intent(context, GiftRankingListActivity::class.java)
            intent.putExtra(USER_ID_EXTRA ,userId)
            intent.putExtra(RULE_EXTRA ,rule)
            context.startActivity(intent)
        }

    }

    // Tab order sets the index each fragment receives: position 0 gets 1 and position 1 gets 2.
    private var mTitles = arrayOf("本月", "上月")
    private val mFragments = ArrayList<Fragment>()

    // Both default to empty strings, so a missing extra never leaves a null here.
    private var mUserId = ""
    private var rule = ""

    override fun isStateBarTvBlack(): Boolean {
        return false
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gift_ranking_list
    }

    override fun onInitilizeView() {
        setTitleBarVisibility(View.GONE)

        rlTitle.setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0)

        img_back?.setOnClickListener { finish() }

        // Cleared first so that a second call does not duplicate pages. mUserId must already hold
        // the extra at this point, because it is passed into each fragment.
        mFragments.clear()
        for (temp in mTitles.indices){
            val fragment = GiftRankingListFragment.newInstance(temp + 1, mUserId)
            mFragments.add(fragment)
        }
        vpPager.adapter = MyPagerAdapter(supportFragmentManager)
        // With two titles the limit is 2, so both pages stay created while switching between them.
        vpPager.offscreenPageLimit = mTitles.size
        tl_live.setTabData(mTitles)
        tl_live.setOnTabSelectListener(object : OnTabSelectListener {

            override fun onTabSelect(position: Int) {
                // Tab selection moves the pager, and the page listener below moves the tab back,
                // so the two stay in sync.
                vpPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        //ViewPager监听
        vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Keeps the tab bar on the page reached by swiping.
                tl_live.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        })
        ruleResult(rule)
    }

    fun ruleResult(result: String?) {
        val ivDoubt = findViewById<View>(R.id.ivDoubt)
        // A null or empty rule hides the icon and leaves the popup unwired. Otherwise the popup
        // gets its own click listener, the icon gets one that is handed the popup, and the rule
        // text is placed inside it.
        if(TextUtils.isEmpty(result)){
            ivDoubt.visibility = View.GONE
        }else {
            val popupView = findViewById<FrameLayout>(R.id.popupView)
            popupView.setOnClickListener(ItemClickListener2(popupView))
            ivDoubt?.setOnClickListener(PopupClickListener(this, popupView))
            val popupContentText = findViewById<TextView>(R.id.popupContentText)
            popupContentText?.text = result
        }
    }

    override fun loadData() {

    }

    override fun onReceiveArguments(bundle: Bundle?) {
        // The ?. and ?: together fall back to an empty string when either the bundle or the extra
        // is absent.
        mUserId  = bundle?.getString(USER_ID_EXTRA,"")?:""
        rule = bundle?.getString(RULE_EXTRA,"")?:""
    }

    // Pages come straight from mFragments, so getCount and getItem rely on it being filled before
    // the adapter is set. With this behavior flag, only the visible fragment reaches the resumed
    // state.
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

    }

}

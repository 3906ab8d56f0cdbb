/*
 * Builds a ranking screen from a segment tab bar and a ViewPager, with one HomeRankingListFragment
 * per tab title. The arguments choose the title set and the starting page. Tab taps move the pager
 * through TabPageSelectListener, and page swipes move the tabs through TabPageChangeListener. The
 * starting page is set later by a posted TabPageSetRunnable.
 */
package com.cybetra.yami.ui.user.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment

class LiveRankFragment : BaseFragment<EmptyPresenter>(), EmptyContract.View {
    /**
     * Filled in onViewCreated and read by RankPagerAdapter.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private var titles= arrayOf("小时榜", "今日榜", "本周榜", "月榜")


    override fun isUserVisible(): Int {
        return R.layout.fragment_home_live_rank
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments both values default to 1, which gives four tabs starting on the first.
        // A missing key gives 0, which selects the three-title set.
        val ranktittle = if (arguments != null) requireArguments().getInt("params_user_ranking_title") else 1
        val rankingtype = if (arguments != null) requireArguments().getInt("ranking_type") else 1
        if(ranktittle==1){
            titles= arrayOf("小时榜", "今日榜", "本周榜", "月榜")
        }else{
            titles= arrayOf("小时榜", "昨日榜", "上周榜")
        }
        // Cleared so that recreating the view does not append a second set of pages.
        fragments.clear()
        var i = 0
        val size = titles.size
        // Each page kind is i + 1, except on the fourth tab. Four titles give kinds 1, 2, 3 and 5,
        // and three titles give 1, 2 and 3.
        while (i < size) {
            // the fourth tab uses rank kind 5
            val bundle: HomeRankingListFragment = HomeRankingListFragment.newInstance(ranktittle,if(i+1 == 4) 5 else (i + 1))
            fragments.add(bundle)
            i++
        }
        val tabRankList = view.findViewById<com.cybetra.yami.common.widget.tab.SegmentTabLayout>(R.id.tl_live)
        val viewPager = view.findViewById<ViewPager>(R.id.vpPager)
        // childFragmentManager nests the pages inside this fragment.
        viewPager.setAdapter(RankPagerAdapter(childFragmentManager))
        // A limit equal to the page count keeps every page alive while switching.
        viewPager.offscreenPageLimit = titles.size
        if(ranktittle==2){
            // The indicator animation stays off until TabPageSetRunnable has moved to the starting
            // page and turns it back on.
            tabRankList.setIndicatorAnimEnable(false)
        }
        // Posted so it runs after setTabData and the listeners below are in place. The page change
        // then reaches the tab bar.
        viewPager.post(TabPageSetRunnable(viewPager,rankingtype,ranktittle,tabRankList))
        tabRankList.setTabData(titles)
        tabRankList.setOnTabSelectListener(TabPageSelectListener(viewPager))
        viewPager.addOnPageChangeListener(TabPageChangeListener(tabRankList))
    }
    override fun initListeners() {

    }

    /**
     * An inner class, so it can read fragments and titles. Both have one entry per tab, so a
     * position indexes both.
     */
    inner class RankPagerAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(ranktittle:Int,rankingtype: Int): LiveRankFragment {
            val fragment = LiveRankFragment()
            val args = Bundle()
            args.putInt("params_user_ranking_title", ranktittle)
            args.putInt("ranking_type", rankingtype)
            fragment.arguments = args
            return fragment
        }
    }
}

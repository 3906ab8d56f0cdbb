/*
 * Once posted, selects the page for a 1-based rankingtype, so 2 opens index 1. In title mode 2 it
 * also turns the tab indicator animation back on.
 */
package com.cybetra.yami.ui.user.fragment

import androidx.viewpager.widget.ViewPager

internal class TabPageSetRunnable(private val viewPager: ViewPager, private val rankingtype: Int, private val ranktittle: Int, private val tabRankList: com.cybetra.yami.common.widget.tab.SegmentTabLayout) : Runnable {
    override fun run() {
        viewPager.currentItem = rankingtype-1
        if(ranktittle==2){
            tabRankList.setIndicatorAnimEnable(true)
            tabRankList.requestLayout()
        }
    }
}

/*
 * Moves the ViewPager to whichever tab the user selects. Reselecting or leaving a tab does
 * nothing.
 */
package com.cybetra.yami.ui.user.fragment

import androidx.viewpager.widget.ViewPager
import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener

class TabPageSelectListener(private val viewPager: ViewPager) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        viewPager.currentItem = position
    }

    override fun onTabReselect(position: Int) {

    }

    override fun onTabUnselect(position: Int) {

    }
}

/*
 * Refreshes the invite list page that the pager selects; scroll callbacks are ignored.
 */
package com.cybetra.yami.ui.game.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.quatatec.plus.statistic.invite.InviteFriendListFragment
import kotlin.jvm.internal.Ref

class InviteFriendPageChangeListener internal constructor(
    private val pages: ArrayList<Fragment>
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // Each page must be an InviteFriendListFragment or the cast below throws; position indexes
        // the pages list directly.
        val fragment = pages[position]
        (fragment as InviteFriendListFragment).refreshPage()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
}

/*
 * Builds one ViewPager page per emoji page as a RecyclerView with 6 dp padding on every side. The
 * grid layout and the slice of entries come from EmojiShowDialog.bindGridPage. The page count is
 * read from the panel on each call, so it follows the current category and list.
 */
package com.cybetra.yami.ui.live.im.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.cybetra.yami.ui.chatroom.view.view.ViewUtils

class EmojiPagerAdapter internal constructor(private val panel: EmojiShowDialog) : PagerAdapter() {
    var recyclerView: RecyclerView? = null
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return panel.getPageCount()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = RecyclerView(panel.hostContext())
        val paddingStart = ViewUtils.dp2px(6, panel.hostContext())
        val paddingTop = ViewUtils.dp2px(6, panel.hostContext())
        val paddingEnd = ViewUtils.dp2px(6, panel.hostContext())
        val paddingBottom = ViewUtils.dp2px(6, panel.hostContext())
        view.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        panel.bindGridPage(view, position)
        container.addView(view)
        return view
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // Holds the page now shown, replaced on each primary-item change.
        recyclerView = obj as RecyclerView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page view itself is the key object that instantiateItem returns.
        return view === obj
    }

}

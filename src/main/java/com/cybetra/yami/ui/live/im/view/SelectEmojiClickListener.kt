/*
 * Selects the tapped category and redraws the strip so its highlight moves, then loads that
 * category's emojis and refreshes the pager.
 */
package com.cybetra.yami.ui.live.im.view

import android.view.View
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean

internal class SelectEmojiClickListener(private val indexAdapter: EmojiIndexAdapter, private val bean: EmojiCateBean?) : View.OnClickListener {
    override fun onClick(v: View) {
        indexAdapter.panel.selectedCate = bean
        indexAdapter.notifyDataSetChanged()
        // Exceptions here are swallowed.
        try {
            indexAdapter.panel.loadEmojis()
            indexAdapter.panel.pagerAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }
}

/*
 * Shows up to three avatar images from a list of URLs, plus a "+N" counter for the remaining ones,
 * using views from the inflated layout.
 */
package com.cybetra.yami.ui.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.garrolia.pick.core.widget.customize.SimpleBaseCustomizeConstraint
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R

class HeaderGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SimpleBaseCustomizeConstraint(context, attrs) {

    override fun getLayoutResource() = R.layout.layout_meet_header_group_view

    @SuppressLint("SetTextI18n")
    fun setImageUrls(headerUrls: ArrayList<String>) {
        // All three slots are hidden first so that a shorter list than the previous call leaves no
        // old avatars visible.
        findViewById<DynamicImageView>(R.id.iv_header_1)?.visibility = View.GONE
        findViewById<DynamicImageView>(R.id.iv_header_2)?.visibility = View.GONE
        findViewById<DynamicImageView>(R.id.iv_header_3)?.visibility = View.GONE
        // Each index fills its own slot and loads its URL, and the loop breaks at the fourth URL,
        // so an empty list leaves every slot hidden.
        for (i in 0 until headerUrls.size) {
            when (i) {
                0 -> {
                    findViewById<DynamicImageView>(R.id.iv_header_1)?.visibility = View.VISIBLE
                    findViewById<DynamicImageView>(R.id.iv_header_1)?.loadImage(headerUrls[0])
                }
                1 -> {
                    findViewById<DynamicImageView>(R.id.iv_header_2)?.visibility = View.VISIBLE
                    findViewById<DynamicImageView>(R.id.iv_header_2)?.loadImage(headerUrls[1])
                }
                2 -> {
                    findViewById<DynamicImageView>(R.id.iv_header_3)?.visibility = View.VISIBLE
                    findViewById<DynamicImageView>(R.id.iv_header_3)?.loadImage(headerUrls[2])
                }
                else -> break
            }
        }
        // Counts URLs beyond the three slots: 5 URLs show three avatars and "+2", while 3 or fewer
        // give zero or less and hide the counter.
        val diff = headerUrls.size - 3
        if (diff > 0) {
            findViewById<AppCompatTextView>(R.id.tv_header_other)?.text = "+$diff"
            findViewById<AppCompatTextView>(R.id.tv_header_other)?.visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.tv_header_other)?.visibility = View.GONE
        }
    }

}

/*
 * Frame layout that shows at most three cards, stacked with a vertical offset. It swaps its
 * empty-state background in and out as cards come and go. addCardView appends a full-size child
 * and drops the oldest past three. onLayout stores the container size in CardConfig and places
 * each child offset by CardConfig.strokeWidth.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.quatatec.lib_component_bombcat.R

class StackedFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        // Children are laid out above and below the bounds, so clipping is off to keep their
        // offset edges visible.
        clipChildren = false
    }

    /**
     * Each call adds on top: a fourth card removes child 0, leaving the previous second and third
     * cards plus the new one.
     */
    fun addCardView(view: View) {
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL))
        // 大于 3 张卡片，直接删除最底部的那张
        if (childCount > 3) {
            removeViewAt(0)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Skips the store while width is still 0, so an unmeasured pass does not overwrite the
        // shared card size.
        if (width > 0) {
            CardConfig.cardWidth = width
            CardConfig.cardHeight = height
        }
        if (childCount == 1) { // 1 张卡片直接铺满
            getChildAt(0).layout(0, 0, width, height)

        } else if (childCount == 2) { // 2 张卡片上下各错开半个偏移量
            // With strokeWidth 10, tops are 5 and -5 while bottoms stay at height, so the lower
            // card gets shorter rather than shifting down.
            getChildAt(0).layout(0, CardConfig.strokeWidth / 2, width, height)
            getChildAt(1).layout(0, -CardConfig.strokeWidth / 2, width, height)

        } else if (childCount == 3) { // 3 张卡片上下各错开一个偏移量
            getChildAt(0).layout(0, CardConfig.strokeWidth, width, height)
            getChildAt(1).layout(0, 0, width, height)
            getChildAt(2).layout(0, -CardConfig.strokeWidth, width, height)

        } else {
            // Reached with zero children, or with more than three added other than through
            // addCardView; the default frame layout positioning applies.
            super.onLayout(changed, left, top, right, bottom)
        }

    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Any child hides the placeholder background; onViewRemoved restores it when the last
        // child leaves.
        if (childCount != 0) {
            background = null
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (childCount == 0) {
            setBackgroundResource(R.drawable.bg_post_card_contain)
        }
    }
}

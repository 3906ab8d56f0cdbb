/*
 * Builds a row of color cells, one per entry in FontColorData.getFontColors(), with each cell
 * sharing the width equally at a fixed 44dp height. Child index i in mView matches color index i,
 * and both the click handling and the highlight logic rely on that. Clicking a cell highlights it
 * and passes its index and drawable string to the registered listener. Index 0 is highlighted at
 * construction without notifying the listener.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.cybetra.yami.R
import com.cybetra.yami.config.FontColorConfig as FontColorData

import kotlin.jvm.JvmOverloads

class FontColorSelectView : FrameLayout {


    private lateinit var mView: LinearLayout


    private var colorClickListener: ColorClickListener? = null

    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        mContext,
        attrs,
        defStyleAttr) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.select_font_color_layout, null) as
                LinearLayout
        addView(mView)
        setListData()
    }

    private fun setListData() {
        // Children are added in color order, so the first loop must finish before the second loop
        // looks them up with getChildAt(i).
        for (i in 0 until FontColorData.getFontColors().size) {
            val layoutParams = LinearLayout.LayoutParams(0, SizeUtils.dp2px(44f), 1f)
            layoutParams.gravity = Gravity.CENTER
            val itemFontColorView = ItemFontColorView(mView.context, null, 0)
            itemFontColorView.layoutParams = layoutParams
            itemFontColorView.setBgColor((FontColorData.getFontColors()[i]).drawable)
            mView.addView(itemFontColorView)
        }
        for (i in 0 until FontColorData.getFontColors().size) {
            val itemFontColorView = mView.getChildAt(i) as ItemFontColorView
            itemFontColorView.setOnClickListener {
                setSelectedState(i)
                colorClickListener?.onColorClick(i, FontColorData.getFontColors()[i].drawable)
            }
        }
        // With an empty color list, the loops do nothing and this call highlights nothing.
        setSelectedState(0)
    }

    /**
     * Clears every cell and marks only the cell at index. An index outside the list leaves all
     * cells unselected.
     */
    private fun setSelectedState(index: Int) {
        for (i in 0 until FontColorData.getFontColors().size) {
            if (index == i) {
                val itemFontColorView = mView.getChildAt(index) as ItemFontColorView
                itemFontColorView.setColorSelected(true)
            } else {
                val itemFontColorView = mView.getChildAt(i) as ItemFontColorView
                itemFontColorView.setColorSelected(false)
            }
        }
    }


    fun setColorSelectedListener(cClickListener: ColorClickListener) {
        this.colorClickListener = cClickListener
    }


    interface ColorClickListener {
        fun onColorClick(position: Int, color: String)
    }


}

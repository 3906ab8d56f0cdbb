/*
 * Horizontal row of ImageViews showing a level string, one image per character as mapped by
 * LevelResources. The constructor reads the initial string and gap from XML attributes, installs a
 * sized GradientDrawable as the divider so the gap appears only between characters, and passes the
 * string to setLevel, which rebuilds all children on each call.
 */
package com.quatatec.lib_component_common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.quatatec.lib_component_common.R
import com.quatatec.lib_component_common.util.LevelResources

class LevelNumberView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LevelNumberView, 0, 0)
        val level = typedArray.getString(R.styleable.LevelNumberView_levelNumber)
        val space = typedArray.getDimensionPixelOffset(R.styleable.LevelNumberView_levelSpace, 0)
        typedArray.recycle()
        orientation = HORIZONTAL
        val gradientDrawable = GradientDrawable()
        // A horizontal layout uses only the divider's width, so the height is left at -1.
        gradientDrawable.setSize(space, -1)
        this.dividerDrawable = gradientDrawable
        showDividers = SHOW_DIVIDER_MIDDLE
        setLevel(level)
    }


    fun setLevel(level: String?) {
        removeAllViews()
        // Null or empty input leaves the row empty; the ?: return below only satisfies the null
        // check.
        if (TextUtils.isEmpty(level)) {
            return
        }
        for (c in level?.toCharArray() ?: return) {
            val view = ImageView(context)
            // Each character fills the row's height and keeps its aspect ratio through FIT_CENTER.
            view.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT
            )
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            val charResource: Int = LevelResources.getCharResource(c)
            view.setImageResource(charResource)
            addView(view)
        }
    }
}

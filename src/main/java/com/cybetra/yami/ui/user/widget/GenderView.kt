/*
 * Gender-and-age badge that inflates a LinearLayout holding a background, an icon and an age
 * TextView. Construction applies styled attributes for the starting text, size, color, icon and
 * background. The setters later replace these by sex: 1 selects the man drawables, and any other
 * value, including null, selects the woman ones. setGenderView(Int?, Int?) is the main path, and
 * the String overload parses its arguments and delegates to it. setGenderView2 uses a second
 * drawable set with a sex-specific text color, and setGenderView(Int?) shows the icon without the
 * age.
 */
package com.cybetra.yami.ui.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils

class GenderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_gender, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GenderView, 0, 0)
        try {
            // Index 0 supplies the starting age text as a string. The defaults are size 9, white
            // text, the woman icon and the woman background.
            val sex = typedArray.getString(0)
            val size = typedArray.getFloat(2, 9F)
            val textColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.white))
            val icon =
                typedArray.getResourceId(4, R.drawable.iv_woman_icon)
            val bg =
                typedArray.getResourceId(3, R.drawable.women_label_bg)
            findViewById<LinearLayout>(R.id.ll_gender)?.setBackgroundResource(bg)
            findViewById<TextView>(R.id.tv_age)?.text = sex
            findViewById<TextView>(R.id.tv_age)?.textSize = size
            findViewById<TextView>(R.id.tv_age)?.setTextColor(textColor)
            findViewById<ImageView>(R.id.iv_icon_gender)?.setImageResource(icon)
        } finally {
            typedArray.recycle()
        }
    }

    fun setAgeSize(textSize: Float?) {
        // Null falls back to 9, the same as the attribute default. TextView.setTextSize(float)
        // treats the value as scaled sp.
        findViewById<TextView>(R.id.tv_age)?.textSize = textSize ?: 9.0f
    }

    /**
     * 设置年龄性别
     */
    open fun setGenderView(sex: Int?, age: Int?) {
        findViewById<LinearLayout>(R.id.ll_gender)?.setBackgroundResource(
            if (sex == 1) R.drawable.man_label_bg else R.drawable.women_label_bg
        )
        findViewById<ImageView>(R.id.iv_icon_gender)?.setImageResource(if (sex == 1) R.drawable.man_icon else R.drawable.iv_woman_icon)
        // A null age shows "0". Text color and age visibility are left as they were.
        findViewById<TextView>(R.id.tv_age)?.text = age?.toString() ?: "0"
    }

    open fun setGenderView2(sex: String?, age: Int?) {
        // toInt throws NumberFormatException for non-numeric sex text. The catch logs it, and any
        // settings applied before the throw stay in place.
        try {
            findViewById<LinearLayout>(R.id.ll_gender)?.setBackgroundResource(if (sex?.toInt() == 1) R.drawable.man_label_bg_2 else R.drawable.women_label_bg_2)
            findViewById<ImageView>(R.id.iv_icon_gender)?.setImageResource(if (sex?.toInt() == 1) R.drawable.man_icon_2 else R.drawable.iv_woman_icon_2)
            findViewById<TextView>(R.id.tv_age)?.text = if (age == null) "0" else age.toString() + ""
            if (context != null) {
                // The text color follows sex: color_3394fe for 1 and color_ff6d91 otherwise,
                // matching the _2 drawables chosen above.
                findViewById<TextView>(R.id.tv_age)?.setTextColor(
                    if (sex?.toInt() == 1) ContextCompat.getColor(
                        context,
                        R.color.color_3394fe
                    ) else ContextCompat.getColor(context, R.color.color_ff6d91)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置性别，隐藏年龄
     */
    open fun setGenderView(sex: Int?) {
        // Sets 2dp horizontal padding once the age is removed. Neither this padding nor the GONE
        // age is undone by a later setGenderView(sex, age) call.
        findViewById<LinearLayout>(R.id.ll_gender)?.setPadding(
            DensityUtils.dp2px(2),
            0,
            DensityUtils.dp2px(2),
            0
        )
        findViewById<LinearLayout>(R.id.ll_gender)?.setBackgroundResource(if (sex == 1) R.drawable.man_label_bg else R.drawable.women_label_bg)
        findViewById<ImageView>(R.id.iv_icon_gender)?.setImageResource(if (sex == 1) R.drawable.man_icon else R.drawable.iv_woman_icon)
        findViewById<TextView>(R.id.tv_age)?.visibility = View.GONE
    }

    /**
     * 设置年龄性别
     */
    open fun setGenderView(sex: String?, age: String?) {
        try {
            // Example: ("1", "25") gives a man badge with age 25. ("x", "25") throws in toInt, is
            // caught, and changes nothing. Null strings become null, which shows the woman badge
            // with age "0".
            setGenderView(sex?.toInt(), age?.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

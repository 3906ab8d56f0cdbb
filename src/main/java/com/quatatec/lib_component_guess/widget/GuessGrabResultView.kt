/*
 * Shows the grab result as centered text and makes itself visible; it never hides itself.
 */
package com.quatatec.lib_component_guess.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quatatec.lib_component_common.vo.GuessEventVO

/**
 * 你说我猜的抢答结果：谁猜对了题目，或公布答案
 */
class GuessGrabResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    fun showResult(vo: GuessEventVO?, grabSuccess: Boolean, subject: String) {
        // A success with a null vo still reads "猜对了：subject", only without a name.
        text = if (grabSuccess) "${vo?.nickName ?: ""}猜对了：$subject" else "答案是：$subject"
        visibility = View.VISIBLE
    }
}

package com.quatatec.lib_component_sing.util

import android.widget.TextView
import com.cybetra.yami.ui.user.utils.NumberFormatUtils
import com.quatatec.plus.statistic.bombcat3.ViewUtils

/**
 * The look of the game rooms' numbers: values (love value, scores) in the short 万 form the chat
 * room's seats use, and the game number font on their TextViews.
 */
object LoveValueFormatter {

    /** Sets the game number font (the same as the bomb cat room's); a missing view is passed over. */
    @JvmStatic
    fun format(textView: TextView?) {
        textView ?: return
        ViewUtils.setCustomFont(textView)
    }

    /** A value as the chat room seats show theirs, e.g. 12000 as 1.2万. */
    @JvmStatic
    fun format(value: Long): String = NumberFormatUtils.formatNumber(value)
}

/*
 * Both dp2px overloads take the same arguments in swapped order and pass them to dpToPx.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.content.Context

object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Int, context: Context): Int = dpToPx(dp, context)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dpToPx(dp, context)
}

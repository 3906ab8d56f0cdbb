/*
 * Converts between dp and pixels using the system display density, and sets a view's margins from
 * dp values.
 */
package com.cybetra.yami.ui.user.utils.ex

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

object ViewUtils {

    /** Sets the view's margins, given in dp. */
    fun applyStyle(view: View, left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
        // A view whose layout params are null or are not margin params is left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(toPx(left), toPx(top), toPx(right), toPx(bottom))
        view.layoutParams = params
    }

    /** Pixels to dp. */
    fun toDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

    /**
     * Rounds half up: 1.5dp at density 3 gives 4.5 + 0.5, which truncates to 5 px.
     */
    private fun toPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** A colour of the app's resources. */
    fun getColor(colorRes: Int): Int = androidx.core.content.ContextCompat.getColor(com.cybetra.yami.ui.app.App.getContext(), colorRes)
}

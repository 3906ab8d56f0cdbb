/*
 * One shared object serves every app bar it is attached to. It finds the activity from the bar's
 * context and does nothing if that context is not a GiftWallActivity.
 */
package com.cybetra.yami.ui.user.activity.gift

import android.graphics.Color
import android.view.View
import com.cybetra.yami.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** 标题栏偏移: 头部收起时标题栏背景渐显 (GiftWallActivity.changeAlpha)。 */
object AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val activity = appBarLayout.context as? GiftWallActivity ?: return
        val range = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 down to minus the range, so -150 of 300 gives 0.5. A zero
        // range gives 0 instead of dividing by zero.
        val fraction = if (range > 0) abs(verticalOffset).toFloat() / range else 0f
        activity.findViewById<View>(R.id.person_title_ly)?.setBackgroundColor(activity.changeAlpha(Color.WHITE, fraction))
    }
}

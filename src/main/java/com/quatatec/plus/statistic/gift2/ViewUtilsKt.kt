package com.quatatec.plus.statistic.gift2

import android.content.Context
import android.text.TextUtils
import android.view.View

/**
 * Extension function to enable scale click (touch) animation on any View
 *
 * @param scale Scale value, from 0 to 1, like 0.9f will scale view to 90% on ACTION_DOWN
 * @param duration Property animation duration in millis
 */
fun View.addClickScale(scale: Float = 0.9f, duration: Long = 150) {
    // Replaces any touch listener already set on this view.
    setOnTouchListener(
        ScaleTouchListener(
            this,
            scale,
            duration
        )
    )
}
// Sets the scale animation and the click lambda in one call
fun View.setClickListener(clickListener: ((view: View) -> Unit)) {
    // Uses 0.85f, not the 0.9f default; the touch listener still forwards events, so clicks fire.
    addClickScale(0.85f)
    setOnClickListener(
        ViewClickListener(
            clickListener
        )
    )
}
/**
 * Null or empty input gives ""; otherwise every \n and \r is dropped, e.g. "a\r\nb" becomes "ab".
 */
fun removeLineBreaks(input:String?):String{
    return when(TextUtils.isEmpty(input)){
        true -> ""
        false -> input!!.replace("\n", "").replace("\r", "")

    }
}
fun Context.getStatusBarHeight(): Int {
    // getIdentifier returns 0 if the dimen is absent, which yields height 0.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

/**
 * Sets a click lambda that ignores clicks coming too fast after the last one (ThrottleUtils).
 */
fun View.clickThrottle(clickListener: ((view: View) -> Unit)) {
    setOnClickListener { if (!ThrottleUtils.isRapidClick()) clickListener(it) }
}

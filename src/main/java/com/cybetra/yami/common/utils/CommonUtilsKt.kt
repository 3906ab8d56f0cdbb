/*
 * Kotlin extension helpers for parsing JSON with Gson, launching activities, branching on nullable
 * booleans, toggling view visibility, and converting between dp and px using the App instance's
 * display density.
 */
package com.cybetra.yami.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.cybetra.yami.ui.app.App

/**
 * Kotlin 版的 [Gson.fromJson]
 *
 * 需要添加 `inline`，然后就不用 `T::class.java` 了
 */
inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson(json, T::class.java)

inline fun <reified T : Activity> Activity.startActivity(context: Context) {
    startActivity(Intent(context, T::class.java))
}

inline fun Boolean?.ifTrue(block: () -> Unit): Boolean? {
    if (this == true) {
        block.invoke()
    }
    return this
}

/**
 * Any value other than true, including null, runs the block, and the receiver is returned for
 * chaining.
 */
inline fun Boolean?.ifFalse(block: () -> Unit): Boolean? {
    if (this != true) {
        block.invoke()
    }
    return this
}

inline fun String.trimAllSpace() = this.replace(" ", "")

inline fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

inline fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
inline fun Float.dpToPx(): Int {
    // Adding 0.5 before truncating rounds non-negative results to the nearest pixel, e.g. 10f at
    // density 2.75 gives 27.5 + 0.5 = 28.
    val  scale = App.getInstance().resources.displayMetrics.density;
    return (this * scale + 0.5f).toInt()
}

inline fun Float.pxToDp(): Int {
    val scale = App.getInstance().resources.displayMetrics.density;
    return (this / scale + 0.5f).toInt()
}

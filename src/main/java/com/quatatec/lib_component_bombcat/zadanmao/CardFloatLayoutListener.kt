/*
 * One-shot global-layout callback that unregisters itself from the float view's tree observer and
 * then invokes the callback.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.view.ViewTreeObserver
import com.quatatec.plus.statistic.callback.NoArgCallback
import com.cybetra.yami.common.utils.LogUtils

class CardFloatLayoutListener(private val layout: CardLayout, private val callback: NoArgCallback) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val translationLayout = layout.floatView
        if (translationLayout != null) {
            val viewTreeObserver = translationLayout.viewTreeObserver
            viewTreeObserver?.removeGlobalOnLayoutListener(this)
        }
        LogUtils.log("")
        // The callback runs on each invocation, whether or not the float view existed.
        callback.invoke()
    }
}

package com.quatatec.lib_component_bombcat.util

import android.view.View

object ViewAnimUtils {
    /** Scales the view in both directions to [scale] over [duration] ms. */
    @JvmStatic
    fun animateScale(view: View?, scale: Float, duration: Int) {
        view?.animate()?.scaleX(scale)?.scaleY(scale)?.setDuration(duration.toLong())?.start()
    }
}

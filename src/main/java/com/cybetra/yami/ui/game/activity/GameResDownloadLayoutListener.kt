/*
 * One-shot layout listener that moves the back button down from the top edge once the download
 * screen has been laid out. On a device with a notch the top margin is a fixed 40dp; otherwise it
 * equals the status bar height. Each branch reads the button's ConstraintLayout params, changes
 * the margin, and sets them back so the new layout takes effect.
 */
package com.cybetra.yami.ui.game.activity

import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils

class GameResDownloadLayoutListener internal constructor(
    private val activity: GameResDownloadActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val ivBackground = activity.findViewById<ImageView>(R.id.ivBackground)
        // Unregisters itself on the first callback so the margin is set only once, not again on
        // every later layout pass.
        ivBackground.viewTreeObserver.removeGlobalOnLayoutListener(this)
        if (DensityUtils.hasNotch(activity.activity)) {
            val lp = activity.findViewById<ImageView>(R.id.ivBack).layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = DensityUtils.dp2px(activity.context, 40f)
            activity.findViewById<ImageView>(R.id.ivBack).layoutParams = lp
            return
        }
        val lp = activity.findViewById<ImageView>(R.id.ivBack).layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = DensityUtils.getStatusBarHeight(activity.context)
        activity.findViewById<ImageView>(R.id.ivBack).layoutParams = lp
    }
}

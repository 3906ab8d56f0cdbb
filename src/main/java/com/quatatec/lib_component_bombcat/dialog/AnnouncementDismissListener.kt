package com.quatatec.lib_component_bombcat.dialog

import android.widget.PopupWindow

/** Stops the auto-close countdown when the popup goes away. */
internal class AnnouncementDismissListener(private val popup: AnnouncementPopup) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        popup.countDownTimer?.cancel()
    }
}

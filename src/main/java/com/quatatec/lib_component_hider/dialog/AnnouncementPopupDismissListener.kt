package com.quatatec.lib_component_hider.dialog

import android.widget.PopupWindow

/** Stops the auto-close countdown when the popup goes away. */
internal class AnnouncementPopupDismissListener(private val popup: AnnouncementPopup) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        popup.countDownTimer?.cancel()
    }
}

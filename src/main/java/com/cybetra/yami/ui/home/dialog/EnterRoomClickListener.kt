/*
 * Sends the gift package's room id to the dialog's listener, then closes the dialog; throttled
 * taps and a missing listener do nothing.
 */
package com.cybetra.yami.ui.home.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

/**
 * 进入房间点击监听器
 */
class EnterRoomClickListener(
    val dialog: NewUserGiftPackageDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ThrottleUtils.isRapidClick()) {
            return
        }
        
        dialog.mDismissListener?.let {
            val giftPackage = dialog.mNewUserGiftPackageBean
            it.onRoomSelected(giftPackage?.roomId)
            // Clearing the listener before dismissing stops onDismiss from also sending
            // onDismissed, so the caller gets only the room choice.
            dialog.mDismissListener = null
            dialog.dismissAllowingStateLoss()
        }
    }
}

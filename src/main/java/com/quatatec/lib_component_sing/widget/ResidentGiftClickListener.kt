/*
 * On a tap, reads the seat's current resident gift and opens a dialog fragment for it under a
 * fixed tag.
 */
package com.quatatec.lib_component_sing.widget

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cybetra.yami.ui.chatroom.view.fragment.ResidentGiftDialogFragment

/** 点座位上的常驻礼物: 弹出常驻礼物弹窗 (没有礼物时不响应) */
internal class ResidentGiftClickListener(private val micUser: ChatGameSingMicUser) : View.OnClickListener {
    override fun onClick(v: View?) {
        val gift = micUser.residentGift ?: return
        val context = micUser.context
        // Only a FragmentActivity context has a support fragment manager to show the dialog, so
        // any other context does nothing.
        if (context is FragmentActivity) {
            ResidentGiftDialogFragment.newInstance(gift)
                .show(context.supportFragmentManager, "ResidentGiftDialogFragment")
        }
    }
}

/*
 * Handler that hides the message notify view with GONE on a message whose what is 1; other
 * messages and null are ignored.
 */
package com.quatatec.lib_component_bombcat.widget

import android.os.Handler
import android.os.Message
import android.view.View

class MessageNotifyHideHandler (private val messageNotifyView: BombCatMessageNotifyView) : Handler() {
    override fun handleMessage(msg: Message?) {
        if (msg?.what == 1) {
            messageNotifyView.visibility = View.GONE
        }
    }
}

package com.quatatec.lib_component_wolf.widget

import android.os.Handler
import android.os.Message

/**
 * Handler.Callback that drives the countdown.
 * [msg.what] holds the current value; each tick decrements it until it drops below zero,
 * then the value is reset to 3 and the start listener is invoked.
 */
internal class CountdownHandlerCallback(
    private val grabRoleView: WolfGrabRoleView
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        grabRoleView.value = msg.what - 1
        WolfGrabRoleView.updateCountdownText(grabRoleView, grabRoleView.value)
        if (grabRoleView.value >= 0) {
            // The new value becomes the next message's what, so starting at 3 gives ticks 2, 1, 0;
            // then -1 ends the countdown.
            msg.getTarget().sendEmptyMessageDelayed(grabRoleView.value, 1000L)
            WolfGrabRoleView.playCountdownTick(grabRoleView, grabRoleView.value)
        } else {
            grabRoleView.value = 3
            msg.getTarget().removeCallbacksAndMessages(null)
            grabRoleView.startListener.invoke()
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }
}

/*
 * Click listener that drops rapid repeat clicks and otherwise calls setUserMuted on the notify
 * view's delegate, if set, with an empty string and false.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

internal class MessageNotifyClickListener (private val messageNotifyView: BombCatMessageNotifyView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(ThrottleUtils.isRapidClick()){
            return
        }
        messageNotifyView.mDelegate?.setUserMuted("", false)
    }
}

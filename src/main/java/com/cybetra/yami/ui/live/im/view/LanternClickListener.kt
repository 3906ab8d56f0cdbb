/*
 * Handles taps on a link inside a lantern text view. For types 2 and 3, only the welcome button of
 * a type-2 view acts. It posts the sender name as ON_TAP_WELCOME, removes the button URL from the
 * view's URL list, marks a MessageWelcomeBean as clicked and calls onWelcomeTapped. Other types
 * post the sample URL found at the same index as the tapped URL.
 */
package com.cybetra.yami.ui.live.im.view

import android.text.TextUtils
import android.view.View
import com.quatatec.lib_component_common.im.MessageWelcomeBean
import com.quatatec.plus.statistic.gift2.EventBusUtils

internal class LanternClickListener(private val lanternView: LanternTextView, private val url: String) : View.OnClickListener {
    override fun onClick(v: View) {
        if (lanternView.getType() == 2 ||
            lanternView.getType() == 3) {
            if (lanternView.getType() == 2 &&
                TextUtils.equals(lanternView.getWELCOME_BTN(), url)) {
                // Nothing happens when the message or its sender name is null.
                lanternView.getMessageEntity()?.sendUser?.name?.let {
                    EventBusUtils.post("ON_TAP_WELCOME", it)
                    if (lanternView.getTUrlList().contains(lanternView.getWELCOME_BTN())) {
                        lanternView.getTUrlList().remove(lanternView.getWELCOME_BTN())
                    }
                    val baseBean = lanternView.getMessageEntity()
                    if (baseBean != null) {
                        if (baseBean is MessageWelcomeBean) {
                            baseBean.isClicked = true
                        }
                    }
                    lanternView.onWelcomeTapped()
                }
            }
            return
        }
        try {
            // Any exception from this lookup or the post is swallowed, and the tap then does
            // nothing more.
            val indexOf = lanternView.getTUrlList()?.indexOf(url)!!
            val sampleurl = lanternView.getSampleUrlArray()?.get(indexOf) ?: ""
            EventBusUtils.post("event_click_lantern_image", sampleurl)
        } catch (e: Exception) {
        }
    }
}

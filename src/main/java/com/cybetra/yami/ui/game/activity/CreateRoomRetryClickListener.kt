/*
 * Click handler that resubmits the activity's room params through handleRoomParams and then
 * records a tracking event.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View

internal class CreateRoomRetryClickListener(
    private val activity: CreateRoomSuccessActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.handleRoomParams(activity.getRoomParams())
        activity.trackEvent("")
    }
}

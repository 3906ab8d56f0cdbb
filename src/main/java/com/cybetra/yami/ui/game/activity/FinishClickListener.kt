/*
 * Closes CreateRoomSuccessActivity when the attached view is clicked.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View

class FinishClickListener(private val activity: CreateRoomSuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

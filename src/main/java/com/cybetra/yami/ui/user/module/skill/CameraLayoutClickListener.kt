/*
 * Opens the activity's picture-source menu when tapped, dropping taps that CommonUtils.isQuickTap
 * reports as too quick.
 */
package com.cybetra.yami.ui.user.module.skill

import android.view.View
import com.cybetra.yami.common.utils.CommonUtils

class CameraLayoutClickListener(private val activity: AuthVoiceUploadPictureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (CommonUtils.isQuickTap()) {
            return
        }
        activity.showMenu()
    }
}

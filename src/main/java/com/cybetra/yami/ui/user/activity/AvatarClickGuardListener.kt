/*
 * Click handler that drops taps that CommonUtils.isQuickTap flags and otherwise asks the activity
 * to request avatar permission.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import com.cybetra.yami.common.utils.CommonUtils

class AvatarClickGuardListener(val activity: AuthSkillAvatarActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (CommonUtils.isQuickTap()) {
            return
        }
        activity.requestAvatarPermission()
    }

}

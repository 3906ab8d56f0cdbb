/*
 * Receives a risk-check result for the updater's activity. A pass reports the avatar as checked,
 * unless the activity is already finishing. A fail shows the right-state icon and an empty toast.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import com.quatatec.plus.statistic.callback.RiskCheckCallback
import com.quatatec.plus.statistic.gift2.ToastUtils

class AvatarVerifyCallback(val owner: AuthSkillAvatarUpdater) : RiskCheckCallback {

    override fun onPass() {
        if (owner.activity.isFinishing) {
            return
        }
        owner.activity.onAvatarChecked(true)
    }

    override fun onFail() {
        owner.activity.ivRightState.visibility = View.VISIBLE
        ToastUtils.show("")
    }

}

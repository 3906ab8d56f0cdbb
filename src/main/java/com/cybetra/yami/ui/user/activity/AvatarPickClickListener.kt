/*
 * On click, runs a risk check on the current customer id and the skill bean's head portrait URL,
 * and hands the outcome to SkillAvatarUploadCallback. A missing bean passes a null URL.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import com.quatatec.plus.statistic.risk.RiskControlManager
import com.cybetra.yami.common.utils.AuthSession

class AvatarPickClickListener(val activity: AuthSkillAvatarActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        RiskControlManager.getInstance().checkUserCallback(
            AuthSession.getCustomerId(),
            AuthSkillAvatarActivity.getSkillBean(activity)?.skillHeadPortraitUrl,
            SkillAvatarUploadCallback(this)
        )
    }

}

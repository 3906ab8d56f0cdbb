/*
 * Handles the risk-check result started by AvatarPickClickListener. On a pass it submits the skill
 * through the presenter, using fields from the activity's skill bean. On a fail it shows
 * AvatarInvalidDialog, whose OK action requests avatar permission again.
 */
package com.cybetra.yami.ui.user.activity

import com.quatatec.plus.statistic.callback.RiskCheckCallback
import com.cybetra.yami.ui.user.fragment.dialog.AvatarInvalidDialog

class SkillAvatarUploadCallback(val owner: AvatarPickClickListener) : RiskCheckCallback {

    override fun onPass() {
        // Skips submitting once the activity is finishing.
        if (owner.activity.isFinishing) {
            return
        }
        // Missing string fields become empty strings. skillVoiceTime goes through toString, so a
        // missing bean or null time yields the text "null".
        owner.activity.presenter.submitSkill(AuthSkillAvatarActivity.getSkillBean(owner.activity)?.skillId?:"",AuthSkillAvatarActivity.getSkillBean(owner.activity)?.skillVoiceTime.toString(),AuthSkillAvatarActivity.getSkillBean(owner.activity)?.skillVoiceUrl?:"",AuthSkillAvatarActivity.getSkillBean(owner.activity)?.certifyImgUrl?:"",AuthSkillAvatarActivity.getSkillBean(owner.activity)?.textIntroduce?:"",AuthSkillAvatarActivity.getSkillBean(owner.activity)?.skillHeadPortraitUrl?:"")
    }

    override fun onFail() {
        val dialog = AvatarInvalidDialog()
        dialog.ClickOkListener = {
            owner.activity.requestAvatarPermission();
        }
        dialog.show(owner.activity.supportFragmentManager, "SkillAvatarInvalidDialog")
    }

}

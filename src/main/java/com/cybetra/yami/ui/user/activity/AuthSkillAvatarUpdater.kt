/*
 * Runs after an avatar upload and switches the upload area into preview mode with the new URL. It
 * marks the image as changed on the activity, stores the URL on the skill bean and enables the
 * complete button. It then submits the URL for a risk check whose result goes to an
 * AvatarVerifyCallback built from this updater.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import android.widget.ImageView
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.risk.RiskControlManager
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.ui.user.bean.DaVSkillBean

/**
 * 头像上传后的回调任务：更新 UI 并触发风控检测。
 */
class AuthSkillAvatarUpdater(
    val activity: AuthSkillAvatarActivity,
    val avatarUrl: String
) : Runnable {

    override fun run() {
        // 隐藏相机按钮
        val imgCamera = activity.findViewById<ImageView>(R.id.img_camera)
        imgCamera.visibility = View.GONE
        val imgUploadAdd = activity.findViewById<ImageView>(R.id.img_upload_add)
        imgUploadAdd.visibility = View.VISIBLE
        // 加载上传预览
        activity.findViewById<DynamicImageView>(R.id.img_preview).loadImage(avatarUrl)
        activity.findViewById<DynamicImageView>(R.id.img_preview).visibility = View.VISIBLE
        activity.markImageChanged()
        // 同步头像到技能实体
        val skillBean: DaVSkillBean? = activity.getExtraSkillBean()
        // With no skill bean the URL is not stored there, but the preview, button and risk check
        // still go ahead.
        skillBean?.skillHeadPortraitUrl = avatarUrl
        // 激活"完成"按钮
        val btnComplete = activity.findViewById<ImageView>(R.id.btn_complete)
        // Enabled right away, before the risk check reports back.
        btnComplete.isEnabled = true
        // 触发头像风控检测
        val checkParamJson = AuthSession.getCustomerId()
        // The customer id and the avatar URL are passed together with the callback.
        RiskControlManager.getInstance()
            .checkUserCallback(checkParamJson, avatarUrl, AvatarVerifyCallback(this))
    }
}

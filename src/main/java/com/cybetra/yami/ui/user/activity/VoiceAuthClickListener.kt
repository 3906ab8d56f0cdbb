/*
 * Handles a tap on the voice verification entry using the activity's voice info. Skill status "0"
 * and audit status "1" only show toasts. Otherwise it opens one of two voice submission screens,
 * passing along the voice info.
 */
package com.cybetra.yami.ui.user.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.ui.user.module.skill.AuthVoiceUploadPictureActivity

/** 声音认证的点击监听器：根据审核状态决定启动录音提交页或提示已提交。 */
internal class VoiceAuthClickListener(private val activity: BasicAuthActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Nothing happens until voice info exists.
        if (activity.getVoiceInfo() == null) return
        // Checked before audit status, so an unsupported category shows its toast even if an audit
        // is pending.
        if (TextUtils.equals("0", activity.getVoiceInfo()?.skillStatus)) {
            ToastUtils.showToast("暂时不支持申请该品类")
        } else if (TextUtils.equals("1", activity.getVoiceInfo()?.auditStatus)) {
            ToastUtils.showToast("您的审核已提交，请耐心等待")
        } else {
            // enableUploadPic "1" selects the picture-upload screen; any other value, null
            // included, selects AuthVoiceNActivity.
            val intent = if (TextUtils.equals(activity.getVoiceInfo()?.enableUploadPic, "1")) {
                Intent(activity, AuthVoiceUploadPictureActivity::class.java)
            } else {
                Intent(activity, AuthVoiceNActivity::class.java)
            }
            val bundle = Bundle()
            bundle.putInt("extra_voice_type_from", 2)
            bundle.putSerializable("extra_voice_info", activity.getVoiceInfo())
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}

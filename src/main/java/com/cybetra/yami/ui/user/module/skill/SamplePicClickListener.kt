/*
 * Shows the bean's sample picture full screen. The !! requires mExtraSkillBean to have been set
 * from the intent extras.
 */
package com.cybetra.yami.ui.user.module.skill

import android.view.View
import com.cybetra.yami.common.utils.CommonUtils

class SamplePicClickListener(private val activity: AuthVoiceUploadPictureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        var list = ArrayList<String>()
        list.add(activity.mExtraSkillBean!!.samplePic)
        CommonUtils.previewImages(activity, list, 0)
    }
}

/*
 * Loads the voice bean's photoUrl into the activity's rounded iv_pic preview each time it runs,
 * looking the view up at run time.
 */
package com.cybetra.yami.ui.user.activity

import com.garrolia.pick.core.widget.radius.RadiusImageView
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.bean.VoiceBean

/** 加载一张图片到照片预览控件。 */
internal class VoicePicLoadRunnable(
    private val bean: VoiceBean,
    private val activity: VoiceInfoEditActivity
) : Runnable {

    override fun run() {
        val ivPic = activity.findViewById<RadiusImageView>(R.id.iv_pic)
        ImageLoader.loadImage(ivPic, bean.photoUrl)
    }
}

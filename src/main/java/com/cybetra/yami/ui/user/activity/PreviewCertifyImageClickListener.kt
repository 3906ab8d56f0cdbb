/*
 * Opens PreviewImageActivity on the skill's certification image. The image path goes into a
 * one-item list of Image, which is passed along with a start position.
 */
package com.cybetra.yami.ui.user.activity

import android.content.Intent
import android.view.View
import com.cybetra.yami.ui.msg.activity.PreviewImageActivity
import com.cybetra.yami.ui.msg.bean.Image
import com.cybetra.yami.ui.user.bean.UserSkillInfoBean

class PreviewCertifyImageClickListener(
    val bean: UserSkillInfoBean,
    val activity: UserSkillPageActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(activity.context, PreviewImageActivity::class.java)
        val mediaList: ArrayList<Image>? = ArrayList()
        val image = Image()
        image.path = bean.skillCertifyImg
        mediaList?.add(image)
        // Position 0 points at the only item in the list, so the preview opens on the
        // certification image.
        intent.putExtra(
            "preview_image_position",
            0
        )
        intent.putParcelableArrayListExtra(
            "preview_image_data",
            mediaList
        )
        activity.context.startActivity(intent)
    }

}

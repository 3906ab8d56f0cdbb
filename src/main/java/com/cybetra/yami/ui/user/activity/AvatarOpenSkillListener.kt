/*
 * Click handler that opens ApiUrls.SOUND_PROTOCOL_URL through UrlJumpUtils, with the avatar
 * activity as context; the clicked view is ignored and may be null.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import com.quatatec.plus.statistic.constants.ApiUrls
import com.quatatec.plus.statistic.router.UrlJumpUtils

class AvatarOpenSkillListener(val activity: AuthSkillAvatarActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        UrlJumpUtils.jump(
            activity,
            ApiUrls.SOUND_PROTOCOL_URL
        )
    }

}

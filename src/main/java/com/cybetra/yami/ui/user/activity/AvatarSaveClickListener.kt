/*
 * Click handler that forwards each click to onAvatarClick, the same target as
 * AvatarPreviewClickListener.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View

class AvatarSaveClickListener(val activity: AuthSkillAvatarActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.onAvatarClick()
    }

}

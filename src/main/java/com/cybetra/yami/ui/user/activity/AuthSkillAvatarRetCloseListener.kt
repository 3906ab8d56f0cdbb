/*
 * Closes the result screen by finishing the activity on any tap of the attached view.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View

/** 结果页关闭按钮点击监听。 */
internal class AuthSkillAvatarRetCloseListener(private val activity: AuthSkillAvatarRetActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.finish()
}

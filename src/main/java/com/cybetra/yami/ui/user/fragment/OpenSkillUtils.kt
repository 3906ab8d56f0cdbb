package com.cybetra.yami.ui.user.fragment

import android.content.Intent
import com.cybetra.yami.ui.app.App

/**
 * Opens "my - upgrade skills" (MyUpdateLevelActivity), where the level page's upgrade-skill icon
 * leads. What its flag chose is shown by no caller, so it changes nothing.
 */
object OpenSkillUtils {
    @JvmStatic
    fun startActKnowSkill(flag: Boolean) {
        val context = App.getContext()
        context.startActivity(Intent(context, MyUpdateLevelActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

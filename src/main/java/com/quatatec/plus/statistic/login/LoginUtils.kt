package com.quatatec.plus.statistic.login

import android.app.Activity
import android.content.Intent
import com.cybetra.yami.ui.app.ActivityHolder

/**
 * Sends a signed-out user to the login page from the activity on top.
 */
object LoginUtils {

    /** [source] tells the login page where the user came from. */
    @JvmStatic
    fun redirectToLogin(source: Int) {
        val activity: Activity = ActivityHolder.getInstance().activity ?: return
        val intent = Intent()
        intent.setClassName(activity, "com.cybetra.yami.ui.user.activity.LoginCodeActivity")
        intent.putExtra("extra_source_page", source.toString())
        activity.startActivity(intent)
    }
}

/*
 * Runnable that uploads its file through the activity's presenter, with "0" as the second
 * argument.
 */
package com.cybetra.yami.ui.user.activity

import java.io.File

class UploadFileTask(
    val activity: AuthSkillAvatarActivity,
    val file: File
) : Runnable {

    override fun run() {
        activity.presenter.uploadFile(file, "0")
    }

}

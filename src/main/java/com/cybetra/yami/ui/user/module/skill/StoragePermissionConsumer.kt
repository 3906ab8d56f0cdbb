/*
 * Receives the combined RxPermissions grant result. True opens the gallery picker through
 * initCropOptions; false posts a storage-permission message.
 */
package com.cybetra.yami.ui.user.module.skill

import com.quatatec.plus.statistic.gift2.EventBusUtils
import io.reactivex.functions.Consumer

class StoragePermissionConsumer<T : Boolean>(private val activity: AuthVoiceUploadPictureActivity) : Consumer<T> {
    override fun accept(t: T) {
        if (t) {
            activity.initCropOptions()
        } else {
            EventBusUtils.sendMessage(3, "请允许存储权限")
        }
    }
}

/*
 * Receives a permission result: when granted it opens avatar selection on the activity, otherwise
 * it posts event 3 with an empty message through EventBusUtils.
 */
package com.cybetra.yami.ui.user.activity

import com.quatatec.plus.statistic.gift2.EventBusUtils
import io.reactivex.functions.Consumer

class AuthSkillPermissionConsumer<T>(val activity: AuthSkillAvatarActivity) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        if (granted) {
            activity.selectAvatar();
        } else {
            EventBusUtils.sendMessage(3, "")
        }
    }

}

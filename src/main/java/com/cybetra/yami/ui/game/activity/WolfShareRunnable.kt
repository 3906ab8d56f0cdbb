/*
 * Takes a screenshot of the werewolf activity and opens the share dialog with it. It then calls
 * setReadlyOnjoin on the fragment, if one exists, and posts a game-title refresh event.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.blankj.utilcode.util.ScreenUtils
import com.quatatec.plus.statistic.liveroom2.ShareHelper
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig

internal class WolfShareRunnable(
    private val activity: WolfActivity,
    private val type: String
) : Runnable {

    override fun run() {
        val bitmap = ScreenUtils.screenShot(activity)
        ShareHelper.showShareDialog(activity, "", bitmap)
        activity.wolfFragment?.setReadlyOnjoin()
        // Type 1 posts goodWinCode and type 2 posts wolfWinCode; any other type posts no refresh.
        if (TextUtils.equals(type, "1")) {
            EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.goodWinCode)
        } else if (TextUtils.equals(type, "2")) {
            EventBusUtils.post("ON_REFRESH_GAME_TITLE", WolfGameConfig.wolfWinCode)
        }
    }
}

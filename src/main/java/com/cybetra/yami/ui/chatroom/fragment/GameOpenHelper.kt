package com.cybetra.yami.ui.chatroom.fragment

import android.content.Context
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.plus.statistic.router.UrlJumpUtils

/**
 * What the room's game chooser does with the chosen game.
 */

/** The event that hands the chosen game (a [GameBean]) to the room, to open its want-play setting. */
const val EVENT_OPEN_GAME_WANT_PLAY_SETTING = "EVENT_OPEN_GAME_WANT_PLAY_SETTING"

/**
 * Opens a game that plays through its link, with the app's link router: a link of the app's scheme
 * goes to its screen, a web address opens in the in-app browser.
 */
fun controlOpenGame(context: Context, gameLink: String?) {
    UrlJumpUtils.jump(context, gameLink)
}

/**
 * Hands the chosen game, with the id of its mode, to the room on the app's event bus.
 */
fun openGameWantPlaySetting(game: GameBean, modeId: Long) {
    game.modeId = modeId
    EventBusHelper.post(EVENT_OPEN_GAME_WANT_PLAY_SETTING, game)
}

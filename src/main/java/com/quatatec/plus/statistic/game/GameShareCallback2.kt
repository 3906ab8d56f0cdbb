/*
 * Declares an HTTP callback for game share responses that adds no handling of its own.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.game.bean.GameShareBean

class GameShareCallback2 : HttpCallback<GameShareBean?>()

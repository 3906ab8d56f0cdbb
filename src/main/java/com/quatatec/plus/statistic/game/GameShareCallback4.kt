/*
 * Declares a share-data callback that overrides nothing, so every reply gets only the HttpCallback
 * handling.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.game.bean.GameShareBean

class GameShareCallback4 internal constructor() : HttpCallback<GameShareBean?>()

/*
 * Declares a GameShareBean HTTP callback that adds nothing to HttpCallback.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.game.bean.GameShareBean

internal class GameShareObserver : HttpCallback<GameShareBean>() {
}

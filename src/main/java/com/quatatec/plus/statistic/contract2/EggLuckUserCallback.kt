/*
 * Delivers the list received in onSuccess to the GameRankLuckMessagePresenter's view; unlike its
 * sibling callbacks, it overrides onSuccess instead of onNext.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.model.EggLuckUserMessageBean

class EggLuckUserCallback(private val presenter: GameRankLuckMessagePresenter) :
    HttpCallback<ArrayList<EggLuckUserMessageBean>>() {
    override fun onSuccess(data: ArrayList<EggLuckUserMessageBean>?) {
        presenter.view.showEggLuckUsers(data)
    }
}

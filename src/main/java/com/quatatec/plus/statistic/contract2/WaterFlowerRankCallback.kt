/*
 * Forwards the water flower ranking list from onNext to the GameRankPresenter's view, with no
 * caching or failure handling of its own.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.model.WaterFlowerRankBean

class WaterFlowerRankCallback(private val presenter: GameRankPresenter) :
    HttpCallback<List<WaterFlowerRankBean>>() {
    override fun onNext(list: List<WaterFlowerRankBean>?) {
        presenter.view.showWaterFlowerRank(list)
    }
}

/*
 * Pairs egg user and water flower ranking loads with their view callbacks; each boolean picks a
 * ranking type that GameRankPresenter encodes as "1" or "2".
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.live.model.EggUserBean
import com.cybetra.yami.ui.live.model.WaterFlowerRankBean

interface GameRankContract {
    interface View : BaseView {

        fun showEggUsers(data: List<EggUserBean>?)

        fun showWaterFlowerRank(data: List<WaterFlowerRankBean>?)
    }

    interface Presenter {
        fun loadEggUsers(today: Boolean)
        fun loadWaterFlowerRank(contribute: Boolean)
    }
}

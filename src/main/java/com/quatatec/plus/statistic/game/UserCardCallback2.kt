/*
 * After the base onNext runs, forwards the loaded user card to the presenter's loadUserCard,
 * together with the room id and the optional seat id this callback was built with.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.model.LiveUserCardBean

class UserCardCallback2(val mPresenter: BombCatPresenter, val roomId:String, val seatId:String?): HttpCallback<LiveUserCardBean>() {
    override fun onNext(data: LiveUserCardBean?) {
        super.onNext(data)
        mPresenter.loadUserCard(roomId,data,seatId)
    }
}

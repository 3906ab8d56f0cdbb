/*
 * Calls the base onNext first, then hands the possibly null ranking to the MogulSelectPresenter's
 * view.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.user.dto.UserRankingDTO

class UserRankingCallback(private val presenter: MogulSelectPresenter) :
    HttpCallback<UserRankingDTO>() {
    override fun onNext(data: UserRankingDTO?) {
        super.onNext(data)
        presenter.view.showUserRanking(data)
    }
}

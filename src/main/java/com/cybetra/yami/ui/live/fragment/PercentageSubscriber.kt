/*
 * Receives gift-balloon data from an HTTP call and passes its percentage to the presenter's
 * updatePercentage; a null result is ignored, and finishing does nothing here.
 */
package com.cybetra.yami.ui.live.fragment

import com.quatatec.lib_component_common.im.MessageGiftBalloonBean
import com.cybetra.yami.common.http.HttpCallback

class PercentageSubscriber internal constructor(private val presenter: RecordAndRankFragmentPresenter) :
  HttpCallback<MessageGiftBalloonBean>() {

  override fun onNext(messageGiftBalloonBean: MessageGiftBalloonBean?) {
    super.onNext(messageGiftBalloonBean)
    if (messageGiftBalloonBean != null) {
      presenter.updatePercentage(messageGiftBalloonBean.percentage)
    }
  }

  override fun onFinish() {}
}

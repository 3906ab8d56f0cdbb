/*
 * Handles the gift-detail request: a non-null result goes straight to the presenter's view through
 * getRangeGetGiftDetailSuccess. Start, both error forms and finish are overridden to do nothing.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.im.bean.RangeGetGiftDetailBean

class RangeGiftDetailSubscriber internal constructor(private val presenter: RecordAndRankFragmentPresenter) :
  HttpCallback<RangeGetGiftDetailBean>() {

  override fun onStart() {}

  override fun onNext(rangeGetGiftDetailBean: RangeGetGiftDetailBean?) {
    super.onNext(rangeGetGiftDetailBean)
    if (rangeGetGiftDetailBean != null) {
      presenter.view.getRangeGetGiftDetailSuccess(rangeGetGiftDetailBean)
    }
  }

  override fun onError(msg: String) {}

  override fun onError(msg: String, code: Int) {}

  override fun onFinish() {}
}

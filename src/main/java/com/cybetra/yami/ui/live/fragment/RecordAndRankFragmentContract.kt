/*
 * Pairs the dialog view, which receives loaded gift detail, with a presenter that loads it by room
 * id and updates a percentage.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.live.im.bean.RangeGetGiftDetailBean

class RecordAndRankFragmentContract {
  interface View : BaseView {
    fun getRangeGetGiftDetailSuccess(rangeGetGiftDetailBean: RangeGetGiftDetailBean)
  }

  interface Presenter {
    fun loadGiftDetail(roomId: String)
    fun updatePercentage(percentage: String)
  }
}

/*
 * Forwards a tapped entry's liveState, anchorCustomerId and roomId to the fragment's current click
 * listener, and does nothing when none is set.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View
import com.cybetra.yami.ui.live.model.HotContestsBean
import com.cybetra.yami.ui.live.model.HotContestsVO

internal class RoomClickListener(
  private val bean: HotContestsVO,
  private val fragment: RankTopListFragment,
  private val tempBean: HotContestsBean
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val listener = fragment.clickListener
    listener?.onResult(bean.liveState, bean.anchorCustomerId, bean.roomId)
  }
}

/*
 * When a gift animation of a given type ends, removes from the dispatch view's queue every gift
 * group whose first item's message equals that type. It then applies each removed group's combo
 * number through updateCount and clears the replaying flag.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.Animator;

import com.quatatec.lib_component_common.im.GiftQueueItem;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class GiftAnimationEndListener implements Animator.AnimatorListener {
  final ChatRoomGiftDispatchView dispatchView;

  final String type;

  GiftAnimationEndListener(ChatRoomGiftDispatchView dispatchView, String type) {
    this.dispatchView = dispatchView;
    this.type = type;
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    List<List<GiftQueueItem>> llgqi = new LinkedList<>();
    Iterator<List<GiftQueueItem>> iterator = dispatchView.giftQueue.iterator();
    while (iterator.hasNext()) {
      List<GiftQueueItem> gqi = iterator.next();
      // Each queued group must hold at least one item, and only its first item is compared with
      // type.
      GiftQueueItem giftQueueItem = gqi.get(0);
      if (type.equals(giftQueueItem.message)) {
        llgqi.add(gqi);
        // Removing through the iterator lets the queue shrink during the loop without a
        // ConcurrentModificationException.
        iterator.remove();
      }
    }
    // Counts are applied only after pruning and in queue order; for example, matched groups with
    // comboNum 3 and 5 give updateCount(3) and then updateCount(5).
    for (int i = 0; i < llgqi.size(); i++) {
      GiftQueueItem giftQueueItem = llgqi.get(i).get(0);
      dispatchView.updateCount(giftQueueItem.comboNum);
    }
    dispatchView.replaying = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}

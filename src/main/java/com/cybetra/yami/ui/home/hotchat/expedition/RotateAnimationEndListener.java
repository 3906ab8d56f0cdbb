/*
 * When a rotation started by RotateImageClickListener ends and the network is available, the
 * owner's paging is reset to page one and presenter2 reloads the receive list with the owner's
 * pageSize.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.animation.Animation;

import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

class RotateAnimationEndListener implements Animation.AnimationListener {
  final RotateImageClickListener holder;

  RotateAnimationEndListener(RotateImageClickListener holder) {
    this.holder = holder;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    if (NetworkUtils.isAvailable(this.holder.owner.getContext())) {
      if (!NetworkUtils.isAvailable(this.holder.owner.getContext())) return;
      holder.owner.pageIndex=1;
      holder.owner.presenter2.loadReceiveList(holder.owner.pageIndex,holder.owner.pageSize);
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}

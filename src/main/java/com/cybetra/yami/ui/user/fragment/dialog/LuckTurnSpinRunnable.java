/*
 * Stops the lucky-turn wheel on the first awarded bonus and arms the end-of-animation chain that
 * later shows the result dialog.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import com.cybetra.yami.ui.user.bean.DrawAwardBean;

class LuckTurnSpinRunnable implements Runnable
{
  final LuckTurnDialogFragment fragment;
  final DrawAwardBean bean;
  final int position;
  
  LuckTurnSpinRunnable(LuckTurnDialogFragment paramLuckTurnDialogFragment, DrawAwardBean paramDrawAwardBean, int paramInt) {
    this.fragment = paramLuckTurnDialogFragment;
    this.bean = paramDrawAwardBean;
    this.position = paramInt;
  }
  
  @Override
  public void run() {
      // Does nothing once the dialog is gone or no longer showing.
      if ((fragment.getDialog() == null) || (!fragment.getDialog().isShowing())) {
          return;
      }
      // stopAt receives the bonus location minus one, so location 3 stops at 2. getBonuz must hold
      // at least one entry.
      fragment.mLuckyTurn.stopAt((bean.getBonuz().get(0)).getLocation() - 1);
      fragment.mLuckyTurn.setGameListener(new LuckyAnimationEndListener(this));
  }
}

/*
 * When the wheel's spin animation ends, waits one second on the fragment's shared handler and then
 * runs LuckyResultShowRunnable. That runnable reaches the spin data through this listener's
 * holder.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import com.cybetra.yami.ui.user.view.luckyturn.LuckyMonkeyPanelView;

class LuckyAnimationEndListener
  implements LuckyMonkeyPanelView.OnSpinEndListener {
  final LuckTurnSpinRunnable holder;
  
  LuckyAnimationEndListener(LuckTurnSpinRunnable paramLuckTurnSpinRunnable)
  {
    holder = paramLuckTurnSpinRunnable;
  }
  
  @Override
  public void onAnimationEnd() {
    LuckTurnDialogFragment.handler.postDelayed(new LuckyResultShowRunnable(this), 1000L);
  }
}

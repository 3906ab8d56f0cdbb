/*
 * Opens LuckyResultDialogFragment for the spin's bean and position, reached through two holder
 * hops. It is shown as a child dialog of LuckTurnDialogFragment with an empty tag.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

class LuckyResultShowRunnable
  implements Runnable
{
  final LuckyAnimationEndListener holder;
  
  LuckyResultShowRunnable(LuckyAnimationEndListener paramLuckyAnimationEndListener)
  {
    holder = paramLuckyAnimationEndListener;
  }
  
  @Override
  public void run()
  {
    LuckyResultDialogFragment.newInstance(holder.holder.bean, holder.holder.position)
            .show(holder.holder.fragment.getChildFragmentManager(), "");
  }
}

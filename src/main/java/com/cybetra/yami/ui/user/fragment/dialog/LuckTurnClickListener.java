/*
 * Passes debounced clicks from views bound by LuckTurnDialogFragment_ViewBinding to the fragment's
 * onClick, which receives the clicked view. A second click arriving before the first finishes
 * dispatching is dropped.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LuckTurnClickListener
  extends DebouncingOnClickListener {
  final LuckTurnDialogFragment_ViewBinding binding;
  final LuckTurnDialogFragment fragment;
  
  LuckTurnClickListener(LuckTurnDialogFragment_ViewBinding paramViewBinding, LuckTurnDialogFragment paramLuckTurnDialogFragment)
  {
    binding = paramViewBinding;
    fragment = paramLuckTurnDialogFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    fragment.onClick(paramView);
  }
}

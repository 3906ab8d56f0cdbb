/*
 * Relays debounced clicks on a view wired in ExchangeGiftDialogFragment_ViewBinding to the
 * fragment's shared onViewClicked. The clicked view is passed through so the fragment can branch
 * on its id like the other listeners.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExchangeGiftClickListener3
  extends DebouncingOnClickListener {
  final ExchangeGiftDialogFragment_ViewBinding binding;
  final ExchangeGiftDialogFragment fragment;
  
  ExchangeGiftClickListener3(ExchangeGiftDialogFragment_ViewBinding paramViewBinding, ExchangeGiftDialogFragment paramExchangeGiftDialogFragment)
  {
    binding = paramViewBinding;
    fragment = paramExchangeGiftDialogFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    fragment.onViewClicked(paramView);
  }
}

/*
 * Forwards clicks on a view wired by BuyHiderPermissionDialogFragment_ViewBinding to the
 * fragment's onViewClicked. DebouncingOnClickListener drops any click that arrives before the
 * previous one has finished dispatching.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyHiderPermissionClickListener
  extends DebouncingOnClickListener {
  final BuyHiderPermissionDialogFragment_ViewBinding binding;
  final BuyHiderPermissionDialogFragment fragment;
  
  BuyHiderPermissionClickListener(BuyHiderPermissionDialogFragment_ViewBinding paramViewBinding, BuyHiderPermissionDialogFragment paramBuyHiderPermissionDialogFragment)
  {
    binding = paramViewBinding;
    fragment = paramBuyHiderPermissionDialogFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    fragment.onViewClicked(paramView);
  }
}

/*
 * Installed on txt_exit by UserAuthDialogFragment_ViewBinding. Each debounced click goes to the
 * fragment's onClick, which for that id calls the listener's onDismiss if one has been set.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAuthExitClickListener
  extends DebouncingOnClickListener {
  final UserAuthDialogFragment_ViewBinding binding;
  final UserAuthDialogFragment fragment;
  
  UserAuthExitClickListener(UserAuthDialogFragment_ViewBinding paramViewBinding, UserAuthDialogFragment paramUserAuthDialogFragment)
  {
    binding = paramViewBinding;
    fragment = paramUserAuthDialogFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    fragment.onClick(paramView);
  }
}

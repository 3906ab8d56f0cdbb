/*
 * Installed on txt_auth by UserAuthDialogFragment_ViewBinding. Each debounced click calls the
 * fragment's onClick, which for that id invokes the listener's onCancel when a listener is set.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAuthAuthClickListener
  extends DebouncingOnClickListener {
  final UserAuthDialogFragment_ViewBinding binding;
  final UserAuthDialogFragment fragment;
  
  UserAuthAuthClickListener(UserAuthDialogFragment_ViewBinding paramViewBinding, UserAuthDialogFragment paramUserAuthDialogFragment)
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

/*
 * Forwards debounced clicks from a further view bound by ModifyNickNameDialog_ViewBinding to the
 * dialog's common onClick, where the clicked view's id selects the action.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyNickNameClickListener3
  extends DebouncingOnClickListener {
  final ModifyNickNameDialog_ViewBinding binding;
  final ModifyNickNameDialog dialog;
  
  ModifyNickNameClickListener3(ModifyNickNameDialog_ViewBinding paramViewBinding, ModifyNickNameDialog paramModifyNickNameDialog)
  {
    binding = paramViewBinding;
    dialog = paramModifyNickNameDialog;
  }
  
  @Override
  public void doClick(View paramView)
  {
    dialog.onClick(paramView);
  }
}

/*
 * Installed on the tv_cancel view by ModifySignDialog_ViewBinding. Each debounced click calls
 * ModifySignDialog.onClick, which dismisses the dialog for that id.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifySignCancelClickListener
  extends DebouncingOnClickListener {
  final ModifySignDialog_ViewBinding binding;
  final ModifySignDialog dialog;
  
  ModifySignCancelClickListener(ModifySignDialog_ViewBinding paramViewBinding, ModifySignDialog paramModifySignDialog)
  {
    binding = paramViewBinding;
    dialog = paramModifySignDialog;
  }
  
  @Override
  public void doClick(View paramView)
  {
    dialog.onClick(paramView);
  }
}

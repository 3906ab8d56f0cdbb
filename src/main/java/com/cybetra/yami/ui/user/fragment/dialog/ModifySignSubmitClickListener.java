package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced submit click; ModifySignDialog.onClick validates and sends for the tv_submit id.
 */
class ModifySignSubmitClickListener
  extends DebouncingOnClickListener {
  final ModifySignDialog_ViewBinding binding;
  final ModifySignDialog dialog;
  
  ModifySignSubmitClickListener(ModifySignDialog_ViewBinding paramViewBinding, ModifySignDialog paramModifySignDialog)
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

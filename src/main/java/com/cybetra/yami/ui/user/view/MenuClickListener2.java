/*
 * Click adapter that forwards clicks on the user-center menu to UserCenterMenuView.onClick.
 * ButterKnife's DebouncingOnClickListener calls doClick only for clicks that pass its debounce.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuClickListener2 extends DebouncingOnClickListener {
   final UserCenterMenuView_ViewBinding binding;
   final UserCenterMenuView view;

   MenuClickListener2(UserCenterMenuView_ViewBinding userCenterMenuView_ViewBinding, UserCenterMenuView userCenterMenuView) {
       this.binding = userCenterMenuView_ViewBinding;
       this.view = userCenterMenuView;
   }

   @Override
   public void doClick(View view) {
       // The handler receives the clicked View unchanged and must tell apart which bound view
       // fired.
       this.view.onClick(view);
   }
}

/*
 * Butter Knife debounced click listener for the PK main screen binding; once the base class has
 * filtered rapid repeat taps, doClick passes the tapped view to LaunchPkMainFragment.onClick.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaunchPkMainBindingClickListener extends DebouncingOnClickListener {
   final LaunchPkMainFragment_ViewBinding binding;
   final LaunchPkMainFragment fragment;

   LaunchPkMainBindingClickListener(LaunchPkMainFragment_ViewBinding binding, LaunchPkMainFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onClick(view);
   }
}

/*
 * Butter Knife debounced click listener for the PK launch screen binding; once the base class has
 * filtered rapid repeat taps, doClick passes the tapped view to LaunchPkFragment.onClick.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaunchPkBindingClickListener4 extends DebouncingOnClickListener {
   final LaunchPkFragment_ViewBinding binding;
   final LaunchPkFragment fragment;

   LaunchPkBindingClickListener4(LaunchPkFragment_ViewBinding binding, LaunchPkFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onClick(view);
   }
}

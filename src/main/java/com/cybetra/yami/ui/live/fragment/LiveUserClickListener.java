/*
 * Forwards clicks to LiveUserFragment.onClick through ButterKnife's debouncing listener, which
 * ignores taps arriving too close together; the stored binding is not used here.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveUserClickListener extends DebouncingOnClickListener {
      final LiveUserFragment_ViewBinding binding;
      final LiveUserFragment target;
      LiveUserClickListener(LiveUserFragment_ViewBinding binding, LiveUserFragment target) {this.binding = binding;
this.target = target;}
      @Override
      public void doClick(View view) {target.onClick(view);}}

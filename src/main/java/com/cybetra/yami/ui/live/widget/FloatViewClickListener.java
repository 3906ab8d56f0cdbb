/*
 * Passes clicks from the bound float view to LiveFloatView.onViewClicked. ButterKnife's debouncing
 * base class suppresses rapid repeat clicks before doClick runs.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FloatViewClickListener extends DebouncingOnClickListener {
   final LiveFloatView_ViewBinding binding;
   final LiveFloatView view;

   FloatViewClickListener(LiveFloatView_ViewBinding binding, LiveFloatView view) {
      this.binding = binding;
      this.view = view;
   }

   @Override
   public void doClick(View v) {
      view.onViewClicked( v);
   }
}

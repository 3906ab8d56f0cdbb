/*
 * Debounced click handler attached by the order list binding; each tap that passes the base
 * class's repeat-tap filter goes to the activity's onClickView with the tapped view.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderNewClickListener extends DebouncingOnClickListener {
  final MyOrderNewActivity_ViewBinding binding;

  final MyOrderNewActivity activity;

  MyOrderNewClickListener(MyOrderNewActivity_ViewBinding binding, MyOrderNewActivity activity
      ) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}

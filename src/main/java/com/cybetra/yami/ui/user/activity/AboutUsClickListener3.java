/*
 * Forwards each click on a view it is attached to into AboutUsActivity.onViewClicked, with
 * ButterKnife's debouncing base class dropping repeated clicks that arrive in quick succession.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener3 extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;
  final AboutUsActivity activity;

  AboutUsClickListener3(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Set by the view binding on the first right rank avatar; each click that passes the debounce
 * goes, with its view, to the label view's onClick.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankOneRightClickListener extends DebouncingOnClickListener {
  final PartyPkLabelView_ViewBinding binding;

  final PartyPkLabelView target;

  RankOneRightClickListener(PartyPkLabelView_ViewBinding binding, PartyPkLabelView target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.onClick(v);
  }
}

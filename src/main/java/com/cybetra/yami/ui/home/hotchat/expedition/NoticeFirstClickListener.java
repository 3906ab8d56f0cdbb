/*
 * Debounced click listener made from the notice fragment's ButterKnife binding and the fragment.
 * Each click the base class lets through goes to the fragment's onClicks with the clicked view.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeFirstClickListener extends DebouncingOnClickListener {
  final WealthExpeditionNoticeFragment_ViewBinding binding;
  final WealthExpeditionNoticeFragment fragment;

  NoticeFirstClickListener(
      WealthExpeditionNoticeFragment_ViewBinding binding,
      WealthExpeditionNoticeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}

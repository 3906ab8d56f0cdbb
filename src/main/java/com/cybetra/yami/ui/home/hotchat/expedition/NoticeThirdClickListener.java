/*
 * Debounced click listener for a view in the notice fragment's binding. It hands each accepted
 * click to the fragment's onClicks, passing the clicked view so the fragment can tell its sources
 * apart.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeThirdClickListener extends DebouncingOnClickListener {
  final WealthExpeditionNoticeFragment_ViewBinding binding;
  final WealthExpeditionNoticeFragment fragment;

  NoticeThirdClickListener(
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

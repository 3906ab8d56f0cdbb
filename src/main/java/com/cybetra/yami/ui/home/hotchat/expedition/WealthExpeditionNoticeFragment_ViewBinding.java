/*
 * Binds WealthExpeditionNoticeFragment's two text view fields and sends taps on the no-tips
 * toggle, cancel and confirm views to its onClicks method through debouncing listeners. The
 * constructor runs on the UI thread with the inflated root. unbind clears the fields and
 * listeners, and it throws if called a second time.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WealthExpeditionNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private WealthExpeditionNoticeFragment target;

  /**
   * References kept only so unbind can detach the listeners.
   */
  private View viewTvExpeditionNoTips;

  private View viewTvExpeditionNoticeCancel;

  private View viewTvExpeditionNoticeSure;

  @UiThread
  public WealthExpeditionNoticeFragment_ViewBinding(final WealthExpeditionNoticeFragment target,
      View source) {
    this.target = target;

    View view;
    // The toggle view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_expedition_no_tips, "field 'mTvNoLongerTips' and method 'onClicks'");
    target.mTvNoLongerTips = Utils.castView(view, R.id.tv_expedition_no_tips, "field 'mTvNoLongerTips'", TextView.class);
    viewTvExpeditionNoTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.mTvDescribeContentNotes = Utils.findRequiredViewAsType(source, R.id.tv_wexpedition_content_notes, "field 'mTvDescribeContentNotes'", TextView.class);
    // Cancel and confirm have no fields on the fragment and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_expedition_notice_cancel, "method 'onClicks'");
    viewTvExpeditionNoticeCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expedition_notice_sure, "method 'onClicks'");
    viewTvExpeditionNoticeSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthExpeditionNoticeFragment target = this.target;
    // A second unbind would otherwise fail on the already nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoLongerTips = null;
    target.mTvDescribeContentNotes = null;

    // Removing the listeners drops their captured reference to the fragment.
    viewTvExpeditionNoTips.setOnClickListener(null);
    viewTvExpeditionNoTips = null;
    viewTvExpeditionNoticeCancel.setOnClickListener(null);
    viewTvExpeditionNoticeCancel = null;
    viewTvExpeditionNoticeSure.setOnClickListener(null);
    viewTvExpeditionNoticeSure = null;
  }
}

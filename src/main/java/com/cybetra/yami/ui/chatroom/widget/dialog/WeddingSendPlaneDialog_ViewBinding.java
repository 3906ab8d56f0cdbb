/*
 * Binds a WeddingSendPlaneDialog's two text fields to views in its inflated layout and sends taps
 * on the open and change views to the dialog's single onClick. unbind undoes all of this and may
 * run only once per binding. The constructor must run on the UI thread, against a view that
 * contains every listed id.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingSendPlaneDialog_ViewBinding implements Unbinder {

  private WeddingSendPlaneDialog target;
  /**
   * Held only so unbind can detach the click listener, since the dialog keeps no field for this
   * view.
   */
  private View                   openView;
  private View                   changeView;

  @UiThread
  public WeddingSendPlaneDialog_ViewBinding(WeddingSendPlaneDialog target, View source) {
    this.target = target;

    target.mTvWeddingWords = Utils.findRequiredViewAsType(source, R.id.tv_wedding_words, "field 'mTvWeddingWords'", TextView.class);
    target.mTvYfTips = Utils.findRequiredViewAsType(source, R.id.tv_yf_tips, "field 'mTvYfTips'", TextView.class);
    View iv_open = Utils.findRequiredView(source,R.id.iv_open,"method 'onClick'");
    openView = iv_open;
    // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick. Both views
    // share one onClick, which must tell them apart by view id.
    iv_open.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View tv_change = Utils.findRequiredView(source,R.id.tv_change,"method 'onClick'");
    changeView = tv_change;
    tv_change.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeddingSendPlaneDialog target = this.target;
    // Because target is nulled just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWeddingWords = null;
    target.mTvYfTips = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // dialog through the anonymous listeners.
    openView.setOnClickListener(null);
    openView = null;

    changeView.setOnClickListener(null);
    changeView = null;
  }
}

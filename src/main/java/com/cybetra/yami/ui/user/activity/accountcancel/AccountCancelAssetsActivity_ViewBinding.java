/*
 * Binds llReason for AccountCancelAssetsActivity and wires the iv_close view to onViewClicked
 * through a debouncing listener. The close view is kept in a field so that unbind can remove its
 * listener. unbind nulls the bound field and the kept view, and throws if called twice.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class AccountCancelAssetsActivity_ViewBinding implements Unbinder {
  private AccountCancelAssetsActivity activity;

  private View closeView;

  @UiThread
  public AccountCancelAssetsActivity_ViewBinding(AccountCancelAssetsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancelAssetsActivity_ViewBinding(final AccountCancelAssetsActivity activity,
      View source) {
    this.activity = activity;
    activity.llReason = Utils.findRequiredViewAsType(source, R.id.llReason, "field 'llReason'", LinearLayout.class);
    View view;
    // The description string names the target method, for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_close, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, which stops one
    // tap from opening the dialog twice.
    view.setOnClickListener(new CloseClickListener(activity));
    closeView = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancelAssetsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.llReason = null;

    // Removing the listener drops the view's path to the activity, which CloseClickListener holds.
    closeView.setOnClickListener(null);
    closeView = null;
  }

  /**
   * Holds the activity and forwards each accepted click to onViewClicked, which switches on the
   * clicked view's id.
   */
  class CloseClickListener extends DebouncingOnClickListener {
    AccountCancelAssetsActivity activity;

    CloseClickListener(AccountCancelAssetsActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }
}

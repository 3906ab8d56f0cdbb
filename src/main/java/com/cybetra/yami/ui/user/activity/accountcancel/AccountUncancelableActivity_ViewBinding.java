/*
 * Connects AccountUncancelableActivity's close button to onViewClicked with ButterKnife. Unlike
 * the other bindings, it writes no fields into the activity and keeps only the clicked view for
 * unbinding. Ids come from the imported R class, the same one the activity uses for its click id.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class AccountUncancelableActivity_ViewBinding implements Unbinder {
  private AccountUncancelableActivity target;

  private View viewClose;

  @UiThread
  public AccountUncancelableActivity_ViewBinding(AccountUncancelableActivity target) {
    // Searches the whole window, so this works only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountUncancelableActivity_ViewBinding(final AccountUncancelableActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if iv_close is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new AccountUncancelableClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountUncancelableActivity target = this.target;
    // Clearing target here makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}

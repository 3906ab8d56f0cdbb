/*
 * Connects AccountCancelActivity to its layout with ButterKnife. The constructor finds the six tip
 * TextViews and the continue button in the source view and stores the TextViews in the activity's
 * fields. It routes continue clicks through AccountCancelClickListener to onViewClicked. unbind
 * reverses this and can succeed only once.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class AccountCancelActivity_ViewBinding implements Unbinder {
  private AccountCancelActivity target;

  private View viewContinue;

  @UiThread
  public AccountCancelActivity_ViewBinding(AccountCancelActivity target) {
    // Uses the window's decor view, so the lookups search the whole activity layout; the layout
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancelActivity_ViewBinding(final AccountCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'mTvTip1'", TextView.class);
    target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'mTvTip2'", TextView.class);
    target.mTvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'mTvTip3'", TextView.class);
    target.mTvTip4 = Utils.findRequiredViewAsType(source, R.id.tv_tip4, "field 'mTvTip4'", TextView.class);
    target.mTvTip5 = Utils.findRequiredViewAsType(source, R.id.tv_tip5, "field 'mTvTip5'", TextView.class);
    target.mTvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_continue, "method 'onViewClicked'");
    // Kept so unbind can detach the listener from this same view.
    viewContinue = view;
    view.setOnClickListener(new AccountCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancelActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip1 = null;
    target.mTvTip2 = null;
    target.mTvTip3 = null;
    target.mTvTip4 = null;
    target.mTvTip5 = null;
    target.mTvPrivacy = null;

    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}

/*
 * Binds GetAccountCancelCodeActivity's views with ButterKnife. The code box, the confirm button
 * and the resend link are found in the source view and written into the activity's fields. Both
 * buttons get their own debouncing listener, and each one calls onViewClicked. unbind clears those
 * fields and listeners and can succeed only once.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

public class GetAccountCancelCodeActivity_ViewBinding implements Unbinder {
  private GetAccountCancelCodeActivity target;

  private View viewConfirm;

  private View viewGetCode;

  @UiThread
  public GetAccountCancelCodeActivity_ViewBinding(GetAccountCancelCodeActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetAccountCancelCodeActivity_ViewBinding(final GetAccountCancelCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.verify_edit, "field 'verifyEdit'", VerificationCodeEditText.class);
    // The confirm button is found once as a View for its listener and then cast for mTvConfirm;
    // the cast throws if the layout uses a view that is not a TextView.
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.iv_confirm, "field 'mTvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    // Kept alongside viewConfirm so unbind can remove both listeners.
    viewGetCode = view;
    view.setOnClickListener(new ResendClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GetAccountCancelCodeActivity target = this.target;
    // Clearing target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A null verifyEdit is what the delayed focus task in initListeners checks for.
    target.verifyEdit = null;
    target.mTvConfirm = null;
    target.mTvGetCode = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
  }
}

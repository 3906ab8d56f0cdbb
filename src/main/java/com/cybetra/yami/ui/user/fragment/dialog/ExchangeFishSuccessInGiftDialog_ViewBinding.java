/*
 * Connects the dialog's four view fields to views found in the inflated layout and routes clicks
 * on the OK view to onViewClicked. unbind reverses each step and can succeed only once, since a
 * second call finds target null and throws.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.view.ExchangeFishGiftView;

public class ExchangeFishSuccessInGiftDialog_ViewBinding implements Unbinder {
  private ExchangeFishSuccessInGiftDialog target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewOkTv;

  @UiThread
  public ExchangeFishSuccessInGiftDialog_ViewBinding(ExchangeFishSuccessInGiftDialog target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the layout lacks the id or the view has
    // another type, so layout and fields must stay in sync.
    target.mFishSizeTv = Utils.findRequiredViewAsType(source, R.id.fish_size, "field 'mFishSizeTv'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ok_tv, "field 'mOkTv' and method 'onViewClicked'");
    target.mOkTv = Utils.castView(view, R.id.ok_tv, "field 'mOkTv'", TextView.class);
    viewOkTv = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFishSuccessTip = Utils.findRequiredViewAsType(source, R.id.fish_success_tip, "field 'mFishSuccessTip'", ExchangeFishGiftView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeFishSuccessInGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.mFishSizeTv = null;
    target.mTip = null;
    target.mOkTv = null;
    target.mFishSuccessTip = null;

    // Detaching the listener stops the view from calling back into a dialog whose fields are now
    // null.
    viewOkTv.setOnClickListener(null);
    viewOkTv = null;
  }
}

/*
 * Binds the six views of the recharge success layout into RechargeSuccessActivity's fields and
 * nulls them in unbind. No listeners are set here; the lottery button's click is wired by the
 * activity itself. Each lookup throws through Utils if an id is missing or a view has an
 * unexpected class.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  @UiThread
  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    // The single-argument form searches from the window's decor view, which holds the views only
    // after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target, View source) {
    this.target = target;

    target.tv_yf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tv_yf'", TextView.class);
    target.mTvYfTwo = Utils.findRequiredViewAsType(source, R.id.tv_yf_two, "field 'mTvYfTwo'", TextView.class);
    target.tv_luckyDraw = Utils.findRequiredViewAsType(source, R.id.tv_luckyDraw, "field 'tv_luckyDraw'", TextView.class);
    target.mLlLayoutOne = Utils.findRequiredViewAsType(source, R.id.ll_layout_one, "field 'mLlLayoutOne'", LinearLayout.class);
    target.mLlLayoutTwo = Utils.findRequiredViewAsType(source, R.id.ll_layout_two, "field 'mLlLayoutTwo'", LinearLayout.class);
    target.mTvDalibao = Utils.findRequiredViewAsType(source, R.id.tv_dalibao, "field 'mTvDalibao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSuccessActivity target = this.target;
    // The first unbind clears target, so a repeated call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the window even if the activity object
    // lives on.
    target.tv_yf = null;
    target.mTvYfTwo = null;
    target.tv_luckyDraw = null;
    target.mLlLayoutOne = null;
    target.mLlLayoutTwo = null;
    target.mTvDalibao = null;
  }
}

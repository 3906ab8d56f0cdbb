/*
 * Binds BuyAndCollectFragment's annotated fields to views in its layout, wires the buy and
 * recharge clicks, and undoes all of it in unbind. The constructor fails if a required view is
 * missing or has the wrong type. unbind may run only once and nulls every bound field, which is
 * why the fragment null-checks its views in later callbacks.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class BuyAndCollectFragment_ViewBinding implements Unbinder {
  private BuyAndCollectFragment target;

  /**
   * Kept so that unbind can remove the click listeners set in the constructor.
   */
  private View tvBuyView;
  private View tvRechargeView;

  @UiThread
  public BuyAndCollectFragment_ViewBinding(final BuyAndCollectFragment target, View source) {
    this.target = target;

    target.mCkTip = Utils.findRequiredViewAsType(source, R.id.ck_tip, "", CheckedTextView.class);
    target.mTvRedAmounts = Utils.findRequiredViewAsType(source, R.id.tv_red_amounts, "field 'mTvRedAmounts'", TextView.class);
    target.mTvRechargeAmounts = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amounts, "field 'mTvRechargeAmounts'", TextView.class);
    target.mTvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'mTvBuyNum'", TextView.class);
    target.mTvBuyAmounts = Utils.findRequiredViewAsType(source, R.id.tv_buy_amounts, "field 'mTvBuyAmounts'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onClick'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    tvBuyView = view;
    // The same tv_buy view is both the mTvBuy field and a click source.
    view.setOnClickListener(new BuyAndCollectFirstClickListener(this, target));
    // tv_recharge has no field in the fragment; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    tvRechargeView = view;
    view.setOnClickListener(new BuyAndCollectSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyAndCollectFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCkTip = null;
    target.mTvRedAmounts = null;
    target.mTvRechargeAmounts = null;
    target.mTvBuyNum = null;
    target.mTvBuyAmounts = null;
    target.mTvBuy = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}

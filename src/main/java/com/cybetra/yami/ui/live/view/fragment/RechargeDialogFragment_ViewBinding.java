/*
 * Butter Knife view binding for RechargeDialogFragment. It looks up the coin grid, the amount
 * field, three payment-method rows, two text views, the recharge button and a layout. On five of
 * these it installs click listeners, one per view, each a separate class given this binding and
 * the fragment. Those five views are kept in fields so unbind can remove their listeners after
 * clearing the fragment's references.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

/**
 * 充值对话框
 */
public class RechargeDialogFragment_ViewBinding implements Unbinder {
  private RechargeDialogFragment target;

  /**
   * The five stored views exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View etMoneyView;

  private View zfbWayView;

  private View wxWayView;

  private View ylWayView;

  private View rechargeBtnView;

  @UiThread
  public RechargeDialogFragment_ViewBinding(RechargeDialogFragment target, View source) {
    this.target = target;

    target.mGCoinList = Utils.findRequiredViewAsType(source, R.id.gcoin_gridview, "field 'mGCoinList'", RecyclerView.class);
    View view;
    // findRequiredView fails if the id is absent, and castView then checks the type before the
    // view is assigned to the field.
    view = Utils.findRequiredView(source, R.id.et_money, "field 'mEtMoney' and method 'onClick'");
    target.mEtMoney = Utils.castView(view, R.id.et_money, "field 'mEtMoney'", EditText.class);
    etMoneyView = view;
    view.setOnClickListener(new RechargeDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.zfb_way, "field 'mZfbWay' and method 'onClick'");
    target.mZfbWay = Utils.castView(view, R.id.zfb_way, "field 'mZfbWay'", ConstraintLayout.class);
    zfbWayView = view;
    view.setOnClickListener(new RechargeDialogClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.wx_way, "field 'mWxWay' and method 'onClick'");
    target.mWxWay = Utils.castView(view, R.id.wx_way, "field 'mWxWay'", ConstraintLayout.class);
    wxWayView = view;
    view.setOnClickListener(new RechargeDialogClickListenerB(this, target));
    // The id here is yl_pay, while the field and the stored view are named for yl way.
    view = Utils.findRequiredView(source, R.id.yl_pay, "field 'mYlWay' and method 'onClick'");
    target.mYlWay = Utils.castView(view, R.id.yl_pay, "field 'mYlWay'", ConstraintLayout.class);
    ylWayView = view;
    view.setOnClickListener(new RechargeDialogClickListenerThree(this, target));
    target.mObtainYfTv = Utils.findRequiredViewAsType(source, R.id.obtain_yf_tv, "field 'mObtainYfTv'", TextView.class);
    target.mTvRemainYf = Utils.findRequiredViewAsType(source, R.id.tv_rechargeamount, "field 'mTvRemainYf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'onClick'");
    target.rechargeBtn = Utils.castView(view, R.id.recharge_btn, "field 'rechargeBtn'", TextView.class);
    rechargeBtnView = view;
    view.setOnClickListener(new RechargeDialogClickListenerTwo(this, target));
    target.ll_get_coin = Utils.findRequiredViewAsType(source, R.id.ll_get_coin, "field 'll_get_coin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.mGCoinList = null;
    target.mEtMoney = null;
    target.mZfbWay = null;
    target.mWxWay = null;
    target.mYlWay = null;
    target.mObtainYfTv = null;
    target.mTvRemainYf = null;
    target.rechargeBtn = null;
    target.ll_get_coin = null;

    // Removing the listeners drops their references to this binding and the fragment, and the
    // stored views are then released.
    etMoneyView.setOnClickListener(null);
    etMoneyView = null;
    zfbWayView.setOnClickListener(null);
    zfbWayView = null;
    wxWayView.setOnClickListener(null);
    wxWayView = null;
    ylWayView.setOnClickListener(null);
    ylWayView = null;
    rechargeBtnView.setOnClickListener(null);
    rechargeBtnView = null;
  }
}

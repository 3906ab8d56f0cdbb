/*
 * Connects RechargeCashActivity's fields to views in its layout, attaches click listeners, and
 * undoes both in unbind. Each lookup goes through Utils, which throws if a required id is absent
 * or the view has the wrong class. Every clickable id gets its own listener class, each built from
 * this binding and the target. The clickable views are also stored in this class's private View
 * fields, so unbind can still reach them after the target's fields have been nulled.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class RechargeCashActivity_ViewBinding implements Unbinder {
  private RechargeCashActivity target;

  /**
   * Clickable views are kept here rather than read back from the target, because line_help,
   * recharge_btn, recharge_argument_tv and rl_recharge_tip have no target field at all, yet unbind
   * must still detach their listeners.
   */
  private View ivBackView;

  private View zfbWayView;

  private View wxWayView;

  private View ylWayView;

  private View firstRechargeBannerView;

  private View lineHelpView;

  private View rechargeBtnView;

  private View rechargeArgumentView;

  private View rlRechargeTipView;

  @UiThread
  public RechargeCashActivity_ViewBinding(RechargeCashActivity target) {
    // With no source given, the search starts at the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCashActivity_ViewBinding(final RechargeCashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here, unlike plain fields, so the same View can be
    // both stored and given a listener; the description text shows up in the exception if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.iv_left_action_img, "field 'mIvBack' and method 'onClick'");
    // castView checks the found view's class and throws with the field description if it is not an
    // ImageView.
    target.mIvBack = Utils.castView(view, R.id.iv_left_action_img, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new RechargeCashViewClickListener(this, target));
    // Fields with no click handler use the one-step findRequiredViewAsType.
    target.mGCoinList = Utils.findRequiredViewAsType(source, R.id.gcoin_gridview, "field 'mGCoinList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zfb_way, "field 'mZfbWay' and method 'onClick'");
    target.mZfbWay = Utils.castView(view, R.id.zfb_way, "field 'mZfbWay'", ConstraintLayout.class);
    zfbWayView = view;
    view.setOnClickListener(new RechargeCashTapClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wx_way, "field 'mWxWay' and method 'onClick'");
    target.mWxWay = Utils.castView(view, R.id.wx_way, "field 'mWxWay'", ConstraintLayout.class);
    wxWayView = view;
    view.setOnClickListener(new RechargeCashOpenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.yl_pay, "field 'mYlWay' and method 'onClick'");
    target.mYlWay = Utils.castView(view, R.id.yl_pay, "field 'mYlWay'", ConstraintLayout.class);
    ylWayView = view;
    view.setOnClickListener(new RechargeCashPressClickListener(this, target));
    target.mObtainYfTv = Utils.findRequiredViewAsType(source, R.id.obtain_yf_tv, "field 'mObtainYfTv'", TextView.class);
    target.tv_gzh = Utils.findRequiredViewAsType(source, R.id.tv_gzh, "field 'tv_gzh'", TextView.class);
    target.line_content = Utils.findRequiredViewAsType(source, R.id.line_content, "field 'line_content'", LinearLayout.class);
    target.tv_rechargeamount = Utils.findRequiredViewAsType(source, R.id.tv_rechargeamount, "field 'tv_rechargeamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivFirstRechargeBanner, "field 'ivFirstRechargeBanner' and method 'onClick'");
    target.ivFirstRechargeBanner = Utils.castView(view, R.id.ivFirstRechargeBanner, "field 'ivFirstRechargeBanner'", ImageView.class);
    firstRechargeBannerView = view;
    view.setOnClickListener(new RechargeCashActionClickListener(this, target));
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.ll_get_coin = Utils.findRequiredViewAsType(source, R.id.ll_get_coin, "field 'll_get_coin'", LinearLayout.class);
    // This id is bound only for its click handler; no activity field refers to it, so lineHelpView
    // is the sole reference.
    view = Utils.findRequiredView(source, R.id.line_help, "method 'onClick'");
    lineHelpView = view;
    view.setOnClickListener(new RechargeCashTouchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.recharge_btn, "method 'onClick'");
    rechargeBtnView = view;
    view.setOnClickListener(new RechargeCashSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.recharge_argument_tv, "method 'onClick'");
    rechargeArgumentView = view;
    view.setOnClickListener(new RechargeCashBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_recharge_tip, "method 'onClick'");
    rlRechargeTipView = view;
    view.setOnClickListener(new RechargeCashLinkClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCashActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve activity fields set in the constructor are cleared before the listeners are
    // removed.
    target.mIvBack = null;
    target.mGCoinList = null;
    target.mZfbWay = null;
    target.mWxWay = null;
    target.mYlWay = null;
    target.mObtainYfTv = null;
    target.tv_gzh = null;
    target.line_content = null;
    target.tv_rechargeamount = null;
    target.ivFirstRechargeBanner = null;
    target.et_money = null;
    target.ll_get_coin = null;

    // Each listener is removed before its reference is dropped, so these views stop holding
    // objects that reference the activity and binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    zfbWayView.setOnClickListener(null);
    zfbWayView = null;
    wxWayView.setOnClickListener(null);
    wxWayView = null;
    ylWayView.setOnClickListener(null);
    ylWayView = null;
    firstRechargeBannerView.setOnClickListener(null);
    firstRechargeBannerView = null;
    lineHelpView.setOnClickListener(null);
    lineHelpView = null;
    rechargeBtnView.setOnClickListener(null);
    rechargeBtnView = null;
    rechargeArgumentView.setOnClickListener(null);
    rechargeArgumentView = null;
    rlRechargeTipView.setOnClickListener(null);
    rlRechargeTipView = null;
  }
}

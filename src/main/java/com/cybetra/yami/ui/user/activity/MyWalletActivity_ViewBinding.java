/*
 * Connects MyWalletActivity's annotated fields and its four @OnClick buttons to views in the
 * layout. The constructor looks up each view under source, which by default is the window's decor
 * view, assigns the activity's fields, and sets a listener on each button while keeping those
 * buttons in its own fields. unbind reverses this: it clears the activity's fields, removes the
 * four listeners and drops its own references, and can succeed only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View exchangeRedView;

  private View exchangeBlueView;

  private View cashView;

  private View cash1View;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.tvBlueYf = Utils.findRequiredViewAsType(source, R.id.tv_blueyf, "field 'tvBlueYf'", TextView.class);
    target.tvRedYf = Utils.findRequiredViewAsType(source, R.id.tv_redyf, "field 'tvRedYf'", TextView.class);
    target.iv_left_action_img = Utils.findRequiredViewAsType(source, R.id.iv_left_action_img, "field 'iv_left_action_img'", ImageView.class);
    target.iv_right_action_img = Utils.findRequiredViewAsType(source, R.id.iv_right_action_img, "field 'iv_right_action_img'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.my_balance, "field 'tvBalance'", TextView.class);
    target.tv_fb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tv_fb'", TextView.class);
    target.tv_hz = Utils.findRequiredViewAsType(source, R.id.tv_hz, "field 'tv_hz'", TextView.class);
    target.recharge_btn = Utils.findRequiredViewAsType(source, R.id.recharge_btn, "field 'recharge_btn'", TextView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.card_view2 = Utils.findRequiredViewAsType(source, R.id.card_view2, "field 'card_view2'", CardView.class);
    // The four buttons are kept in fields so unbind can detach their listeners; each listener is
    // built with this binding and the target.
    view = Utils.findRequiredView(source, R.id.exchange_red_btn, "method 'onClick'");
    exchangeRedView = view;
    view.setOnClickListener(new MyWalletClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.exchange_blue_btn, "method 'onClick'");
    exchangeBlueView = view;
    view.setOnClickListener(new MyWalletClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onClick'");
    cashView = view;
    view.setOnClickListener(new MyWalletClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cash1, "method 'onClick'");
    cash1View = view;
    view.setOnClickListener(new MyWalletClickCallback(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // target also marks whether views are bound: null means unbind already ran, so a second call
    // throws at once instead of failing on the cleared button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other fields, so even if a later step fails, a repeated call
    // still throws here.
    this.target = null;

    target.tvBlueYf = null;
    target.tvRedYf = null;
    target.iv_left_action_img = null;
    target.iv_right_action_img = null;
    target.tvBalance = null;
    target.tv_fb = null;
    target.tv_hz = null;
    target.recharge_btn = null;
    target.card_view = null;
    target.card_view2 = null;

    exchangeRedView.setOnClickListener(null);
    exchangeRedView = null;
    exchangeBlueView.setOnClickListener(null);
    exchangeBlueView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    cash1View.setOnClickListener(null);
    cash1View = null;
  }
}

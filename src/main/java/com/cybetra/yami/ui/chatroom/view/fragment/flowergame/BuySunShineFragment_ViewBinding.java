/*
 * Wires BuySunShineFragment to its inflated layout: it looks up the count input, buy button and
 * two price labels into the target's fields, and routes clicks on buy, close, delete and add to
 * target.onClick through one debouncing listener per view. It keeps its own reference to each
 * clicked view so unbind can detach the listeners and clear the target's fields, after which
 * neither side keeps the other's views reachable.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.view.LastInputEditText;

public class BuySunShineFragment_ViewBinding implements Unbinder {
  private BuySunShineFragment target;

  private View buyView;

  private View closeView;

  private View deleteView;

  private View addView;

  /**
   * Each findRequired lookup throws if the id is absent from the layout or of the wrong type,
   * naming the field or method in the message.
   */
  @UiThread
  public BuySunShineFragment_ViewBinding(final BuySunShineFragment target, View source) {
    this.target = target;

    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.etv_num, "field 'mEtNum'", LastInputEditText.class);
    // The buy view is both a field and a click source, so one lookup feeds castView and the
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onClick'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new SunShineBuyClickListener(this, target));
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'mTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new SunShineCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new SunShineDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new SunShineAddClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    BuySunShineFragment target = this.target;
    // A second unbind throws instead of silently passing, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNum = null;
    target.mTvBuy = null;
    target.mTvPrice = null;
    target.mTvTotalPrice = null;

    buyView.setOnClickListener(null);
    buyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}

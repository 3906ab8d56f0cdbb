/*
 * Links ExchangeYfFragment's fifteen view fields to the views with matching ids under the given
 * root view, each cast to the field's type, and clears them all on unbind. The fragment reads
 * these fields in its lifecycle and dialog code, so they are usable only between binding and
 * unbind. The same binding instance must not be unbound twice.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ExchangeYfFragment_ViewBinding implements Unbinder {
  private ExchangeYfFragment target;

  @UiThread
  public ExchangeYfFragment_ViewBinding(ExchangeYfFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it; if the view is absent or
    // of another type, the quoted field name appears in the exception.
    target.mGCoinList = Utils.findRequiredViewAsType(source, R.id.gcoin_gridview, "field 'mGCoinList'", RecyclerView.class);
    target.iv_yf = Utils.findRequiredViewAsType(source, R.id.iv_yf, "field 'iv_yf'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.line_content = Utils.findRequiredViewAsType(source, R.id.line_content, "field 'line_content'", LinearLayout.class);
    target.tv_rechargeamount = Utils.findRequiredViewAsType(source, R.id.tv_rechargeamount, "field 'tv_rechargeamount'", AppCompatTextView.class);
    target.tv_totalm = Utils.findRequiredViewAsType(source, R.id.tv_totalm, "field 'tv_totalm'", TextView.class);
    target.tvexs = Utils.findRequiredViewAsType(source, R.id.tvexs, "field 'tvexs'", TextView.class);
    target.tv_withdrawhb1 = Utils.findRequiredViewAsType(source, R.id.tv_withdrawhb1, "field 'tv_withdrawhb1'", TextView.class);
    target.tv_withdrawfbnum = Utils.findRequiredViewAsType(source, R.id.tv_withdrawfbnum, "field 'tv_withdrawfbnum'", AppCompatTextView.class);
    target.recharge_btn = Utils.findRequiredViewAsType(source, R.id.recharge_btn, "field 'recharge_btn'", TextView.class);
    target.tips_balan_tv = Utils.findRequiredViewAsType(source, R.id.tips_balan_tv, "field 'tips_balan_tv'", TextView.class);
    // et_money is the field read for the typed amount, the keyboard position and the heights the
    // fragment reports.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.constras = Utils.findRequiredViewAsType(source, R.id.constras, "field 'constras'", RelativeLayout.class);
    target.mTvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'mTvTipTitle'", TextView.class);
    target.mTvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'mTvTipContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeYfFragment target = this.target;
    // A second unbind on the same binding throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer points to the fragment.
    this.target = null;

    // Setting each field to null leaves the fragment without references to the views that were
    // removed.
    target.mGCoinList = null;
    target.iv_yf = null;
    target.iv_icon = null;
    target.line_content = null;
    target.tv_rechargeamount = null;
    target.tv_totalm = null;
    target.tvexs = null;
    target.tv_withdrawhb1 = null;
    target.tv_withdrawfbnum = null;
    target.recharge_btn = null;
    target.tips_balan_tv = null;
    target.et_money = null;
    target.constras = null;
    target.mTvTipTitle = null;
    target.mTvTipContent = null;
  }
}

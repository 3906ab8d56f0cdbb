/*
 * ButterKnife binding for the timed red packet screen. The constructor looks up each annotated
 * view in the inflated layout and assigns it to the fragment's fields. It also wires the send
 * view's click to a listener built from this binding and the fragment. unbind nulls those fields
 * and detaches the click listener, after which the binding cannot be used again.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class TimeRedpFragment_ViewBinding implements Unbinder {
  private TimeRedpFragment target;

  private View viewTvSendRedp;

  @UiThread
  public TimeRedpFragment_ViewBinding(final TimeRedpFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.tvTopHint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tvTopHint'", TextView.class);
    target.tvRedSymbolTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_symbol_title, "field 'tvRedSymbolTitle'", TextView.class);
    target.tvRedSymbolCount = Utils.findRequiredViewAsType(source, R.id.tv_red_symbol_count, "field 'tvRedSymbolCount'", EditText.class);
    target.tvTotalSymbolBalance = Utils.findRequiredViewAsType(source, R.id.tv_total_symbol_balance, "field 'tvTotalSymbolBalance'", TextView.class);
    target.tvRedpTitle = Utils.findRequiredViewAsType(source, R.id.tv_redp_title, "field 'tvRedpTitle'", TextView.class);
    target.tvRedpCount = Utils.findRequiredViewAsType(source, R.id.tv_redp_count, "field 'tvRedpCount'", EditText.class);
    // The send view is looked up once and serves as both the field and the click target, so it is
    // kept in viewTvSendRedp for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sendRedp, "field 'tvSendRedp' and method 'onViewClicked'");
    target.tvSendRedp = Utils.castView(view, R.id.tv_sendRedp, "field 'tvSendRedp'", TextView.class);
    viewTvSendRedp = view;
    view.setOnClickListener(new TimeRedpViewClickListener(this,target));
    target.tvHintSymbol = Utils.findRequiredViewAsType(source, R.id.tv_hint_symbol, "field 'tvHintSymbol'", TextView.class);
    target.tvHintCount = Utils.findRequiredViewAsType(source, R.id.tv_hint_count, "field 'tvHintCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the fragment's fields can still
    // be cleared below; a second call throws.
    TimeRedpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopHint = null;
    target.tvRedSymbolTitle = null;
    target.tvRedSymbolCount = null;
    target.tvTotalSymbolBalance = null;
    target.tvRedpTitle = null;
    target.tvRedpCount = null;
    target.tvSendRedp = null;
    target.tvHintSymbol = null;
    target.tvHintCount = null;

    // Removes the click listener so the view no longer references this binding.
    viewTvSendRedp.setOnClickListener(null);
    viewTvSendRedp = null;
  }
}

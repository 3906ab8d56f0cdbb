/*
 * Connects the send dialog's layout to the fragment. The constructor finds each required view by
 * id, stores it in the fragment's fields, and gives each of the five clickable views its own
 * listener object holding this binding and the fragment. unbind undoes this: it nulls the
 * fragment's view fields, then detaches and drops each listener-bearing view.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

/**
 *
 * 进入投放宝藏探险页
 *
 */
public class WealthExpeditionSendFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the binding has already been
   * released.
   */
  private WealthExpeditionSendFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View ivCloseView;
  private View tvTailCount1View;
  private View tvTailCount2View;
  private View tvSendView;
  private View ivSendDetailView;

  @UiThread
  public WealthExpeditionSendFragment_ViewBinding(final WealthExpeditionSendFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch shows up as soon as the binding is built.
    target.ivExpeditionBg = Utils.findRequiredViewAsType(source, R.id.ivExpeditionBg, "field 'ivExpeditionBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new SendClickListener1(this, target));
    target.expeditionCountTv = Utils.findRequiredViewAsType(source, R.id.expedition_count_tv, "field 'expeditionCountTv'", TextView.class);
    target.expeditionDescTitleTv = Utils.findRequiredViewAsType(source, R.id.expedition_desc_title_tv, "field 'expeditionDescTitleTv'", TextView.class);
    target.countHint = Utils.findRequiredViewAsType(source, R.id.countHint, "field 'countHint'", TextView.class);
    target.countContainer = Utils.findRequiredViewAsType(source, R.id.countContainer, "field 'countContainer'", LinearLayout.class);
    target.tailHint = Utils.findRequiredViewAsType(source, R.id.tailHint, "field 'tailHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTailCount1, "field 'tvTailCount1' and method 'onViewClicked'");
    target.tvTailCount1 = Utils.castView(view, R.id.tvTailCount1, "field 'tvTailCount1'", TextView.class);
    tvTailCount1View = view;
    view.setOnClickListener(new SendClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tvTailCount2, "field 'tvTailCount2' and method 'onViewClicked'");
    target.tvTailCount2 = Utils.castView(view, R.id.tvTailCount2, "field 'tvTailCount2'", TextView.class);
    tvTailCount2View = view;
    view.setOnClickListener(new SendClickListener3(this, target));
    target.tailNumberHint = Utils.findRequiredViewAsType(source, R.id.tailNumberHint, "field 'tailNumberHint'", TextView.class);
    target.tailNumberList = Utils.findRequiredViewAsType(source, R.id.tailNumberList, "field 'tailNumberList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new SendClickListener4(this, target));
    // ivSendDetail has no field in the fragment. Only its listener is attached, so unbind clears
    // no field for it.
    view = Utils.findRequiredView(source, R.id.ivSendDetail, "method 'onViewClicked'");
    ivSendDetailView = view;
    view.setOnClickListener(new SendClickListener5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthExpeditionSendFragment target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpeditionBg = null;
    target.ivClose = null;
    target.expeditionCountTv = null;
    target.expeditionDescTitleTv = null;
    target.countHint = null;
    target.countContainer = null;
    target.tailHint = null;
    target.tvTailCount1 = null;
    target.tvTailCount2 = null;
    target.tailNumberHint = null;
    target.tailNumberList = null;
    target.tvSend = null;

    // Removing the listeners drops the views' references to this binding and the fragment that
    // each listener holds.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvTailCount1View.setOnClickListener(null);
    tvTailCount1View = null;
    tvTailCount2View.setOnClickListener(null);
    tvTailCount2View = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivSendDetailView.setOnClickListener(null);
    ivSendDetailView = null;
  }
}

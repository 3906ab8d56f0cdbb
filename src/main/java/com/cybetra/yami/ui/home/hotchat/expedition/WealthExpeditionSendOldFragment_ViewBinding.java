/*
 * Binds the dialog's views to the fragment's fields by id and gives the five clickable views
 * listener objects that are built with this binding and the fragment. The constructor must run on
 * the UI thread with the inflated root as source. unbind reverses it, clearing every field and
 * listener, and may be called only once.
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

import com.huancai.shuangyu.R;

public class WealthExpeditionSendOldFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call detect it and throw.
   */
  private WealthExpeditionSendOldFragment target;

  /**
   * The clickable views are kept only so unbind can detach their listeners; ivSendDetail has a
   * view here but no field on the fragment.
   */
  private View ivCloseView;
  private View tvTailCount1View;
  private View tvTailCount2View;
  private View tvSendView;
  private View ivSendDetailView;

  @UiThread
  public WealthExpeditionSendOldFragment_ViewBinding(final WealthExpeditionSendOldFragment target,
      View source) {
    this.target = target;

    View view;
    // ivClose resolves from com.huancai.shuangyu.R, matching the fragment's @BindView; the other
    // ids use com.cybetra.yami.R.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the found view's type and names the field in its error; findRequiredView
    // fails first if the id is missing from source.
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new SendOldCloseClickListener(this, target));
    target.expeditionCountTv = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.expedition_count_tv, "field 'expeditionCountTv'", TextView.class);
    target.countHint = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.countHint, "field 'countHint'", TextView.class);
    target.countContainer = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.countContainer, "field 'countContainer'", LinearLayout.class);
    target.tailHint = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tailHint, "field 'tailHint'", TextView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tvTailCount1, "field 'tvTailCount1' and method 'onViewClicked'");
    target.tvTailCount1 = Utils.castView(view, com.cybetra.yami.R.id.tvTailCount1, "field 'tvTailCount1'", TextView.class);
    tvTailCount1View = view;
    view.setOnClickListener(new SendOldTailCount1ClickListener(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tvTailCount2, "field 'tvTailCount2' and method 'onViewClicked'");
    target.tvTailCount2 = Utils.castView(view, com.cybetra.yami.R.id.tvTailCount2, "field 'tvTailCount2'", TextView.class);
    tvTailCount2View = view;
    view.setOnClickListener(new SendOldTailCount2ClickListener(this, target));
    target.tailNumberHint = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tailNumberHint, "field 'tailNumberHint'", TextView.class);
    target.tailNumberList = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tailNumberList, "field 'tailNumberList'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, com.cybetra.yami.R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new SendOldSendClickListener(this, target));
    // ivSendDetail is bound only for its click, so it is not cast or stored on the fragment.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ivSendDetail, "method 'onViewClicked'");
    ivSendDetailView = view;
    view.setOnClickListener(new SendOldDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthExpeditionSendOldFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.expeditionCountTv = null;
    target.countHint = null;
    target.countContainer = null;
    target.tailHint = null;
    target.tvTailCount1 = null;
    target.tvTailCount2 = null;
    target.tailNumberHint = null;
    target.tailNumberList = null;
    target.tvSend = null;

    // Detaching the listeners means the views no longer reference listener objects that hold this
    // binding and the fragment.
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

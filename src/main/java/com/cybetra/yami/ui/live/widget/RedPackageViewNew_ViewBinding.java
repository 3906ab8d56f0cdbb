/*
 * Sets the five badge fields of a RedPackageViewNew from views found by id in a source view, and
 * clears them on unbind. The one-argument constructor uses the target as its own source.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class RedPackageViewNew_ViewBinding implements Unbinder {
  private RedPackageViewNew target;

  @UiThread
  public RedPackageViewNew_ViewBinding(RedPackageViewNew target) {
    this(target, target);
  }

  /**
   * A view missing or of another type makes the lookup fail, naming the field in its error.
   */
  @UiThread
  public RedPackageViewNew_ViewBinding(RedPackageViewNew target, View source) {
    this.target = target;

    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReceiverCount = Utils.findRequiredViewAsType(source, R.id.tv_receiverCount, "field 'tvReceiverCount'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.lay_parent = Utils.findRequiredViewAsType(source, R.id.lay_parent, "field 'lay_parent'", RelativeLayout.class);
  }

  /**
   * A second call throws, because the stored target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedPackageViewNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRed = null;
    target.tvTime = null;
    target.tvReceiverCount = null;
    target.tvHint = null;
    target.lay_parent = null;
  }
}

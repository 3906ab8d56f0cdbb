/*
 * Looks up ActivityLabelView's three child views by id, assigns them to its fields and clears them
 * again on unbind. The one-argument constructor uses the view itself as the search root.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ActivityLabelView_ViewBinding implements Unbinder {
  private ActivityLabelView target;

  @UiThread
  public ActivityLabelView_ViewBinding(ActivityLabelView target) {
    this(target, target);
  }

  @UiThread
  public ActivityLabelView_ViewBinding(ActivityLabelView target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail here, with the field name in
    // the message.
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'mTvJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mIvGift = null;
    target.mTvContent = null;
    target.mTvJump = null;
  }
}

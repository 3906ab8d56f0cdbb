/*
 * Binds GiftInfoLabelView's icon, title and content fields to their views by id, and clears them
 * on unbind.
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

public class GiftInfoLabelView_ViewBinding implements Unbinder {
  private GiftInfoLabelView target;

  @UiThread
  public GiftInfoLabelView_ViewBinding(GiftInfoLabelView target) {
    // Searches the target view itself, which holds the inflated layout.
    this(target, target);
  }

  @UiThread
  public GiftInfoLabelView_ViewBinding(GiftInfoLabelView target, View source) {
    this.target = target;

    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    // Title and content are looked up by com.huancai.shuangyu.R ids, so the layout must contain
    // views with those ids; a missing one throws with the field name in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftInfoLabelView target = this.target;
    // Guards against a double unbind by throwing once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGift = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}

/*
 * ButterKnife binding that finds the four child views of HotContestsFloatViewNew by id and assigns
 * them to its package-private fields, then clears them on unbind. ButterKnife.bind(target, source)
 * in the view's constructor reaches the two-argument constructor; a missing id or wrong type makes
 * findRequiredViewAsType throw, with the quoted field name in its message.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class HotContestsFloatViewNew_ViewBinding implements Unbinder {
  private HotContestsFloatViewNew target;

  /**
   * Uses the target view itself as the root to search.
   */
  @UiThread
  public HotContestsFloatViewNew_ViewBinding(HotContestsFloatViewNew target) {
    this(target, target);
  }

  @UiThread
  public HotContestsFloatViewNew_ViewBinding(HotContestsFloatViewNew target, View source) {
    this.target = target;

    target.mRlBisai = Utils.findRequiredViewAsType(source, R.id.rl_bisai, "field 'mRlBisai'", RelativeLayout.class);
    target.mIvCloseBisai = Utils.findRequiredViewAsType(source, R.id.iv_close_bisai, "field 'mIvCloseBisai'", ImageView.class);
    target.mTvBisaiCount = Utils.findRequiredViewAsType(source, R.id.tv_bisai_countDown, "field 'mTvBisaiCount'", TextView.class);
    target.mIvFloatBisai = Utils.findRequiredViewAsType(source, R.id.iv_float_bisai, "field 'mIvFloatBisai'", ImageView.class);
  }

  /**
   * The target is cleared first, so a second call throws instead of running again; afterwards the
   * four view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotContestsFloatViewNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBisai = null;
    target.mIvCloseBisai = null;
    target.mTvBisaiCount = null;
    target.mIvFloatBisai = null;
  }
}

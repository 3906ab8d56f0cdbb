/*
 * ButterKnife binding for HotContestsFloatView that looks up its four child views by id, assigns
 * them to the view's package-private fields and nulls them on unbind. The view's constructor calls
 * ButterKnife.bind with itself as source, which reaches the two-argument constructor;
 * findRequiredViewAsType throws, naming the field, when an id is absent or of another type.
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

public class HotContestsFloatView_ViewBinding implements Unbinder {
  private HotContestsFloatView target;

  /**
   * Searches the target view itself for the child ids.
   */
  @UiThread
  public HotContestsFloatView_ViewBinding(HotContestsFloatView target) {
    this(target, target);
  }

  @UiThread
  public HotContestsFloatView_ViewBinding(HotContestsFloatView target, View source) {
    this.target = target;

    target.mRlBisai = Utils.findRequiredViewAsType(source, R.id.rl_bisai, "field 'mRlBisai'", RelativeLayout.class);
    target.mIvCloseBisai = Utils.findRequiredViewAsType(source, R.id.iv_close_bisai, "field 'mIvCloseBisai'", ImageView.class);
    target.mTvBisaiCount = Utils.findRequiredViewAsType(source, R.id.tv_bisai_countDown, "field 'mTvBisaiCount'", TextView.class);
    target.mIvFloatBisai = Utils.findRequiredViewAsType(source, R.id.iv_float_bisai, "field 'mIvFloatBisai'", ImageView.class);
  }

  /**
   * Clearing target first makes a repeated unbind throw IllegalStateException; the view's bound
   * fields are null afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotContestsFloatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBisai = null;
    target.mIvCloseBisai = null;
    target.mTvBisaiCount = null;
    target.mIvFloatBisai = null;
  }
}

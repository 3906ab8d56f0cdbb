/*
 * Binds the three views that WaterFlowerFloatViewNewSecond uses, looking them up by id under a
 * source view and writing them into the target's fields. unbind clears those fields and may run
 * only once.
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

public class WaterFlowerFloatViewNewSecond_ViewBinding implements Unbinder {
  private WaterFlowerFloatViewNewSecond target;

  @UiThread
  public WaterFlowerFloatViewNewSecond_ViewBinding(WaterFlowerFloatViewNewSecond target) {
    // The one-argument form uses the target view itself as the search root.
    this(target, target);
  }

  @UiThread
  public WaterFlowerFloatViewNewSecond_ViewBinding(WaterFlowerFloatViewNewSecond target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // expected type, so the layout must contain all three ids.
    target.mRlFloatFlower = Utils.findRequiredViewAsType(source, R.id.rl_float_flower, "field 'mRlFloatFlower'", RelativeLayout.class);
    target.mIvCloseFlower = Utils.findRequiredViewAsType(source, R.id.iv_close_flower, "field 'mIvCloseFlower'", ImageView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'mTvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterFlowerFloatViewNewSecond target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFloatFlower = null;
    target.mIvCloseFlower = null;
    target.mTvCountDown = null;
  }
}

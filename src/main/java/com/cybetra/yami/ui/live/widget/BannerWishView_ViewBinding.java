/*
 * Binds BannerWishView's pager, indicator container and background image. The constructor looks
 * each one up by id in the source view and casts it to the field type. unbind sets all three
 * fields back to null. The lookup throws if a required id is missing, so the layout must contain
 * all three views.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class BannerWishView_ViewBinding implements Unbinder {
  private BannerWishView target;

  @UiThread
  public BannerWishView_ViewBinding(BannerWishView target) {
    // The target view doubles as the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public BannerWishView_ViewBinding(BannerWishView target, View source) {
    this.target = target;

    target.mPicturePager = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mPicturePager'", BannerPager.class);
    target.mIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_indicator_container, "field 'mIndicatorContainer'", LinearLayout.class);
    target.banner_bg = Utils.findRequiredViewAsType(source, R.id.banner_bg, "field 'banner_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerWishView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicturePager = null;
    target.mIndicatorContainer = null;
    target.banner_bg = null;
  }
}

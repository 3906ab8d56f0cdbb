/*
 * Binds BannerPageView's pager and indicator container. The constructor looks up each required
 * view by id in the source and assigns it to the matching field, and unbind nulls both fields.
 * backgroundImage has no binding annotation and is not touched here.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class BannerPageView_ViewBinding implements Unbinder {
  private BannerPageView target;

  @UiThread
  public BannerPageView_ViewBinding(BannerPageView target) {
    // The view itself is used as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public BannerPageView_ViewBinding(BannerPageView target, View source) {
    this.target = target;

    target.mPicturePager = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mPicturePager'", BannerPager.class);
    target.mIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_indicator_container, "field 'mIndicatorContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerPageView target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicturePager = null;
    target.mIndicatorContainer = null;
  }
}

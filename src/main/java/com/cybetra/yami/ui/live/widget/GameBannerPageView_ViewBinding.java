/*
 * Binds the pager and indicator views found in source to the target's fields and clears them on
 * unbind. The one-argument constructor uses the target itself as the source.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class GameBannerPageView_ViewBinding implements Unbinder {
  private GameBannerPageView target;

  @UiThread
  public GameBannerPageView_ViewBinding(GameBannerPageView target) {
    this(target, target);
  }

  @UiThread
  public GameBannerPageView_ViewBinding(GameBannerPageView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type.
    target.mPicturePager = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mPicturePager'", BannerPager.class);
    target.mIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_indicator_container, "field 'mIndicatorContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameBannerPageView target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicturePager = null;
    target.mIndicatorContainer = null;
  }
}

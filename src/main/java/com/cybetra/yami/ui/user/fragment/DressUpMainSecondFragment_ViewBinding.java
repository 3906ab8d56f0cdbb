/*
 * Connects the fragment's annotated fields to views found under the given root view and attaches
 * listeners to the two clickable areas. The constructor fills every field and keeps the two
 * clickable views. unbind reverses this by clearing the fragment's view fields and detaching the
 * listeners, and it succeeds only once per binding.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

import pl.droidsonroids.gif.GifImageView;

public class DressUpMainSecondFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private DressUpMainSecondFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View remainValueView;

  private View fishValueView;

  @UiThread
  public DressUpMainSecondFragment_ViewBinding(final DressUpMainSecondFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of another type, fails here with an
    // exception naming the field.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.dress_up_main_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_dress_up_main, "field 'mViewPager'", ViewPager.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", DynamicImageView.class);
    target.mTvCatValue = Utils.findRequiredViewAsType(source, R.id.tv_cat_value, "field 'mTvCatValue'", TextView.class);
    target.mImgMyPendant = Utils.findRequiredViewAsType(source, R.id.img_avatar_pendant, "field 'mImgMyPendant'", GifImageView.class);
    target.mSvga = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.svga, "field 'mSvga'", SVGAImageView.class);
    target.mSvgaMav = Utils.findRequiredViewAsType(source, R.id.svgaMav, "field 'mSvgaMav'", SVGAImageView.class);
    target.mGoldFish = Utils.findRequiredViewAsType(source, R.id.tv_gold_fish, "field 'mGoldFish'", TextView.class);
    target.mFish = Utils.findRequiredViewAsType(source, R.id.tv_fish, "field 'mFish'", TextView.class);
    target.lay_empty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'lay_empty'", LinearLayout.class);
    // Both clickable views get a DressUpSecondClickListener built from this binding and the
    // fragment.
    view = Utils.findRequiredView(source, R.id.cl_remain_value, "method 'onClick'");
    remainValueView = view;
    view.setOnClickListener(new DressUpSecondClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.cl_fish_value, "method 'onClick'");
    fishValueView = view;
    view.setOnClickListener(new DressUpSecondClickListener(
      this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DressUpMainSecondFragment target = this.target;
    // A second unbind call fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields sees null, so it must not run between
    // unbind and the next binding.
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mIvAvatar = null;
    target.mTvCatValue = null;
    target.mImgMyPendant = null;
    target.mSvga = null;
    target.mSvgaMav = null;
    target.mGoldFish = null;
    target.mFish = null;
    target.lay_empty = null;

    // Listeners are detached before the references are dropped, so the views no longer hold onto
    // the fragment through them.
    remainValueView.setOnClickListener(null);
    remainValueView = null;
    fishValueView.setOnClickListener(null);
    fishValueView = null;
  }
}

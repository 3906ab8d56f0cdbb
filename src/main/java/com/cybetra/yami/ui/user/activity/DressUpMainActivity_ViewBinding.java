/*
 * Connects DressUpMainActivity to its layout. The constructor looks up the five annotated views by
 * id and stores them in the activity's fields. It then attaches debouncing listeners to the back,
 * my-dress-up and balance views, and each listener calls the activity's onClick. unbind reverses
 * this by clearing the fields and the listeners, and it may run only once per instance.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

import pl.droidsonroids.gif.GifImageView;

public class DressUpMainActivity_ViewBinding implements Unbinder {
  private DressUpMainActivity target;

  private View backView;

  private View myDressUpView;

  private View remainValueView;

  @UiThread
  public DressUpMainActivity_ViewBinding(DressUpMainActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DressUpMainActivity_ViewBinding(final DressUpMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if an id is missing or has another
    // type, so every one of these views must exist in the layout.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.dress_up_main_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_dress_up_main, "field 'mViewPager'", ViewPager.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", DynamicImageView.class);
    target.mTvCatValue = Utils.findRequiredViewAsType(source, R.id.tv_cat_value, "field 'mTvCatValue'", TextView.class);
    target.mImgMyPendant = Utils.findRequiredViewAsType(source, R.id.img_avatar_pendant, "field 'mImgMyPendant'", GifImageView.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_back, "method 'onClick'");
    backView = view;
    // Each listener forwards the clicked view itself, so onClick tells the three views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_dress_up, "method 'onClick'");
    myDressUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_remain_value, "method 'onClick'");
    remainValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DressUpMainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mIvAvatar = null;
    target.mTvCatValue = null;
    target.mImgMyPendant = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    myDressUpView.setOnClickListener(null);
    myDressUpView = null;
    remainValueView.setOnClickListener(null);
    remainValueView = null;
  }
}

/*
 * Connects the dress-up screen's tab strip, pager, avatar, pendant and header background to the
 * activity's fields, and sends clicks on the back view to onClick. The constructor fails at once
 * if any required view is missing under the root. unbind sets the fields to null and removes the
 * listener; a second call throws because the target is already null.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;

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

public class MyDressUpActivity_ViewBinding implements Unbinder {
  private MyDressUpActivity target;

  private View viewIvBack;

  @UiThread
  public MyDressUpActivity_ViewBinding(MyDressUpActivity target) {
    // The one-argument form uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDressUpActivity_ViewBinding(final MyDressUpActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.my_dress_up_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_my_dress_up, "field 'mViewPager'", ViewPager.class);
    // The avatar and back ids come from com.huancai.shuangyu.R, matching the ids named in the
    // activity's annotations; the others come from com.cybetra.yami.R.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", DynamicImageView.class);
    target.mImgMyPendant = Utils.findRequiredViewAsType(source, R.id.img_avatar_pendant, "field 'mImgMyPendant'", GifImageView.class);
    target.mIvHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'mIvHeadBg'", ImageView.class);
    // The back view has no field on the activity; it is kept only in viewIvBack so its listener
    // can be removed.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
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
    MyDressUpActivity target = this.target;
    // Setting target to null makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mIvAvatar = null;
    target.mImgMyPendant = null;
    target.mIvHeadBg = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

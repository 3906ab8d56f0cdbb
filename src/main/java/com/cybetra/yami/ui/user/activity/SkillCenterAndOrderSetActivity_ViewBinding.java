/*
 * Binds SkillCenterAndOrderSetActivity's pager, tab layout, title and save button through
 * ButterKnife, and routes clicks on the save and back views to onViewClick. The back view is kept
 * only for its click listener and gets no field in the activity. unbind nulls the four fields,
 * removes both listeners and throws if called twice.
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

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class SkillCenterAndOrderSetActivity_ViewBinding implements Unbinder {
  private SkillCenterAndOrderSetActivity target;

  private View saveView;

  private View backView;

  @UiThread
  public SkillCenterAndOrderSetActivity_ViewBinding(SkillCenterAndOrderSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillCenterAndOrderSetActivity_ViewBinding(SkillCenterAndOrderSetActivity target,
      View source) {
    this.target = target;

    // Each lookup fails when its id is missing from the layout or the view has the wrong type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_contain, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_view, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup supplies both the saveContentTv field and its click binding; saveView keeps the
    // view so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.save_content_tv, "field 'saveContentTv' and method 'onViewClick'");
    target.saveContentTv = Utils.castView(view, R.id.save_content_tv, "field 'saveContentTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back view is reused from the same local variable and stored only in backView, because
    // the activity has no field for it.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillCenterAndOrderSetActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTabLayout = null;
    target.mTvTitle = null;
    target.saveContentTv = null;

    // Removing both listeners stops clicks after unbind from reaching an activity whose fields are
    // now null.
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

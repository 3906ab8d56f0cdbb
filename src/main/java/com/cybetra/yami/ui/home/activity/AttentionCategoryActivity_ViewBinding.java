/*
 * View binding for AttentionCategoryActivity: the constructor finds the tab layout, pager and back
 * icon in the given view tree and assigns them to the activity's fields, and unbind clears them
 * again.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class AttentionCategoryActivity_ViewBinding implements Unbinder {
  private AttentionCategoryActivity target;

  @UiThread
  public AttentionCategoryActivity_ViewBinding(AttentionCategoryActivity target) {
    // This constructor searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionCategoryActivity_ViewBinding(AttentionCategoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the tree or the view has another
    // type.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_attention_category, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_attention_category, "field 'mViewPager'", ViewPager.class);
    // The back icon's id comes from the com.huancai.shuangyu R class, the other two from
    // com.cybetra.yami.R.
    target.mIvBack = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionCategoryActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mIvBack = null;
  }
}

/*
 * ButterKnife view binding for VoicerCategoryActivity. The constructor looks up four views by id
 * and assigns them to the activity's fields, and unbind sets those fields back to null.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VoicerCategoryActivity_ViewBinding implements Unbinder {
  private VoicerCategoryActivity target;

  @UiThread
  public VoicerCategoryActivity_ViewBinding(VoicerCategoryActivity target) {
    // Uses the window's decor view as the root of the search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoicerCategoryActivity_ViewBinding(VoicerCategoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.follows_and_fans_stl, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.follows_and_fans_vp, "field 'mViewPager'", ViewPager.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.base_toolbar_back, "field 'mBack'", ImageView.class);
    target.ivFilterView = Utils.findRequiredViewAsType(source, R.id.ivFilterView, "field 'ivFilterView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicerCategoryActivity target = this.target;
    // A second unbind fails fast, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.mBack = null;
    target.ivFilterView = null;
  }
}

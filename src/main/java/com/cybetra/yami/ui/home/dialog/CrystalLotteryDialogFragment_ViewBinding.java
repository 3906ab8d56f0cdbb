/*
 * Finds the eleven views named by the crystal lottery dialog's @BindView fields in the inflated
 * layout and assigns them to the fragment. Most lookups also check the view's class, and each
 * fails if its id is absent. unbind clears all of them so the fragment stops holding views.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.youbanner.Banner;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPager;

public class CrystalLotteryDialogFragment_ViewBinding implements Unbinder {
  private CrystalLotteryDialogFragment target;

  @UiThread
  public CrystalLotteryDialogFragment_ViewBinding(CrystalLotteryDialogFragment target,
      View source) {
    // The target is kept so unbind can later reach the same fragment's fields.
    this.target = target;

    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.banner_view, "field 'mBanner'", Banner.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mLayTab = Utils.findRequiredViewAsType(source, R.id.lay_tab, "field 'mLayTab'", ConstraintLayout.class);
    target.mGuide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'mGuide'", ImageView.class);
    target.mGuideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mGuideText'", ImageView.class);
    target.mLayGuide = Utils.findRequiredViewAsType(source, R.id.lay_guide, "field 'mLayGuide'", ConstraintLayout.class);
    // mEmpty is declared as a plain View, so no class check is made and any view with this id is
    // accepted.
    target.mEmpty = Utils.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mCrystal = Utils.findRequiredViewAsType(source, R.id.crystal, "field 'mCrystal'", ImageView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", HorizontalScrollView.class);
    target.mShade = Utils.findRequiredViewAsType(source, R.id.shade, "field 'mShade'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrystalLotteryDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTips = null;
    target.mBanner = null;
    target.mViewPager = null;
    target.mLayTab = null;
    target.mGuide = null;
    target.mGuideText = null;
    target.mLayGuide = null;
    target.mEmpty = null;
    target.mCrystal = null;
    target.mScroll = null;
    target.mShade = null;
  }
}

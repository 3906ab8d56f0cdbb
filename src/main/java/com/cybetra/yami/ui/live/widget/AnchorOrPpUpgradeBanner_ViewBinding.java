/*
 * Binds the banner's four view fields for ButterKnife. The constructor finds each required child
 * in the source view by id and casts it to the field's type. unbind clears the fields so the views
 * are released. ButterKnife.bind in the banner reaches this class by its name. A missing or
 * mismatched view makes the lookup throw instead of leaving a null field.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;

public class AnchorOrPpUpgradeBanner_ViewBinding implements Unbinder {
  private AnchorOrPpUpgradeBanner target;

  @UiThread
  public AnchorOrPpUpgradeBanner_ViewBinding(AnchorOrPpUpgradeBanner target) {
    // With no separate source, the banner itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public AnchorOrPpUpgradeBanner_ViewBinding(AnchorOrPpUpgradeBanner target, View source) {
    this.target = target;

    // The SVGA id comes from com.cybetra.yami.R and the other three from com.huancai.shuangyu.R,
    // matching the banner's annotations.
    target.mSvgaImageView = Utils.findRequiredViewAsType(source, R.id.iv_svga_bg, "field 'mSvgaImageView'", SVGAImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvContent1 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_content1, "field 'mTvContent1'", TextView.class);
    target.mTvContent2 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_content2, "field 'mTvContent2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorOrPpUpgradeBanner target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvgaImageView = null;
    target.mIvAvatar = null;
    target.mTvContent1 = null;
    target.mTvContent2 = null;
  }
}

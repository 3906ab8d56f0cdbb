/*
 * ButterKnife binding that finds the four annotated child views by id in source and assigns them
 * to the target's fields; unbind sets those fields back to null. findRequiredViewAsType throws if
 * a view is missing or has the wrong type, and the quoted field name appears in that error.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;

public class GiftSkinUpgradeView_ViewBinding implements Unbinder {
  private GiftSkinUpgradeView target;

  @UiThread
  public GiftSkinUpgradeView_ViewBinding(GiftSkinUpgradeView target) {
    // With one argument the target view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public GiftSkinUpgradeView_ViewBinding(GiftSkinUpgradeView target, View source) {
    this.target = target;

    target.mGiftUpgradeSvga = Utils.findRequiredViewAsType(source, R.id.gift_upgrade_svga, "field 'mGiftUpgradeSvga'", SVGAImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSkinUpgradeView target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftUpgradeSvga = null;
    target.mIvAvatar = null;
    target.mTvContent = null;
    target.mIvGift = null;
  }
}

/*
 * Binds the gift animation layout's name row, animation container, SVGA player, images, avatar,
 * texts and number views onto fields of a GiftHfLayout, and clears those fields again on unbind.
 * The constructor must finish before the target uses any of these fields, and unbind may run only
 * once per binding.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;

public class GiftHfLayout_ViewBinding implements Unbinder {
  private GiftHfLayout target;

  @UiThread
  public GiftHfLayout_ViewBinding(GiftHfLayout target) {
    // Uses the layout itself as the root for every view lookup.
    this(target, target);
  }

  @UiThread
  public GiftHfLayout_ViewBinding(GiftHfLayout target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from source
    // or the view is not of the requested class, so a layout change that drops one of these ids
    // fails here rather than later.
    target.linearName = Utils.findRequiredViewAsType(source, R.id.linear_name, "field 'linearName'", LinearLayout.class);
    target.anim_rl = Utils.findRequiredViewAsType(source, R.id.animation_person_rl, "field 'anim_rl'", RelativeLayout.class);
    target.svgview = Utils.findRequiredViewAsType(source, R.id.svgview, "field 'svgview'", SVGAImageView.class);
    target.iv_nanim = Utils.findRequiredViewAsType(source, R.id.iv_nanim, "field 'iv_nanim'", ImageView.class);
    target.gift_userheader_iv = Utils.findRequiredViewAsType(source, R.id.gift_userheader_iv, "field 'gift_userheader_iv'", DynamicImageView.class);
    target.animation_x = Utils.findRequiredViewAsType(source, R.id.animation_x, "field 'animation_x'", ImageView.class);
    // animation_group and animation_num are NumView instances, not plain TextViews.
    target.animation_group = Utils.findRequiredViewAsType(source, R.id.animation_group, "field 'animation_group'", NumView.class);
    target.gift_usersign_tv = Utils.findRequiredViewAsType(source, R.id.gift_usersign_tv, "field 'gift_usersign_tv'", TextView.class);
    target.gift_usernickname_tv = Utils.findRequiredViewAsType(source, R.id.gift_usernickname_tv, "field 'gift_usernickname_tv'", TextView.class);
    target.animation_num = Utils.findRequiredViewAsType(source, R.id.animation_num, "field 'animation_num'", NumView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding's own target reference is cleared before the fields, so a second unbind sees
    // null and throws instead of quietly clearing twice.
    GiftHfLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearName = null;
    target.anim_rl = null;
    target.svgview = null;
    target.iv_nanim = null;
    target.gift_userheader_iv = null;
    target.animation_x = null;
    target.animation_group = null;
    target.gift_usersign_tv = null;
    target.gift_usernickname_tv = null;
    target.animation_num = null;
  }
}

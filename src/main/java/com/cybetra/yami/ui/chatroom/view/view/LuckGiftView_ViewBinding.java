/*
 * Binds LuckGiftView's seven child views by id into its package-private fields and clears them
 * again on unbind. Each lookup throws when the view is missing or of another type, and the message
 * names the field.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.opensource.svgaplayer.SVGAImageView;

public class LuckGiftView_ViewBinding implements Unbinder {
  private LuckGiftView target;

  /**
   * The view is both target and source, because the children live inside it.
   */
  @UiThread
  public LuckGiftView_ViewBinding(LuckGiftView target) {
    this(target, target);
  }

  @UiThread
  public LuckGiftView_ViewBinding(LuckGiftView target, View source) {
    this.target = target;

    target.svgLuckOnLine = Utils.findRequiredViewAsType(source, R.id.svg_one, "field 'svgLuckOnLine'", SVGAImageView.class);
    target.luckRelat = Utils.findRequiredViewAsType(source, R.id.luckRelat, "field 'luckRelat'", RelativeLayout.class);
    target.svgPao = Utils.findRequiredViewAsType(source, R.id.svg_pao, "field 'svgPao'", SVGAImageView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.luckRelatRoot = Utils.findRequiredViewAsType(source, R.id.luckRelatRoot, "field 'luckRelatRoot'", RelativeLayout.class);
  }

  /**
   * Works once: target is nulled first, so a second call throws, and every field is set to null so
   * the view no longer holds its children.
   */
  @Override
  @CallSuper
  public void unbind() {
    LuckGiftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svgLuckOnLine = null;
    target.luckRelat = null;
    target.svgPao = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.luckRelatRoot = null;
  }
}

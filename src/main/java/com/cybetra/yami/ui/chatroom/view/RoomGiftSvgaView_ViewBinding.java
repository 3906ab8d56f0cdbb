/*
 * Binds a RoomGiftSvgaView to the child views of its inflated layout. The constructor resolves
 * each id to a view, checks its class against the field's type and assigns it, and unbind clears
 * the same fields in turn. All lookups are required, so construction throws IllegalStateException,
 * quoting the field description, when an id is missing under the source view or the view has
 * another class. The target reference held here marks the binding as live, and unbind refuses to
 * run twice.
 */
package com.cybetra.yami.ui.chatroom.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.view.CarView;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;

public class RoomGiftSvgaView_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private RoomGiftSvgaView target;

  /**
   * Passes the target as its own search root, so the layout must be inflated into it before this
   * call.
   */
  @UiThread
  public RoomGiftSvgaView_ViewBinding(RoomGiftSvgaView target) {
    this(target, target);
  }

  /**
   * Each assignment below writes directly into a field of target from another class, so none of
   * those fields can be private.
   */
  @UiThread
  public RoomGiftSvgaView_ViewBinding(RoomGiftSvgaView target, View source) {
    this.target = target;

    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.svg, "field 'mSVGAImageView'", SVGAImageView.class);
    target.mIvBoxGift = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_box_gift, "field 'mIvBoxGift'", ImageView.class);
    target.iv_svgbg = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_svgbg, "field 'iv_svgbg'", ImageView.class);
    target.line_bottomgift = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.line_bottomgift, "field 'line_bottomgift'", LinearLayout.class);
    target.tv_sender = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_sender, "field 'tv_sender'", TextView.class);
    target.tv_gei = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_gei, "field 'tv_gei'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.tv_songle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_songle, "field 'tv_songle'", TextView.class);
    target.tv_giftname = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_giftname, "field 'tv_giftname'", TextView.class);
    target.rel_svg = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.rel_svg, "field 'rel_svg'", RelativeLayout.class);
    // The car view is resolved with the app's own R id and typed as CarView; if the layout puts
    // another view class under view_vCar, the cast fails here at construction.
    target.mCarView = Utils.findRequiredViewAsType(source, R.id.view_vCar, "field 'mCarView'", CarView.class);
    target.giftFrameLayout1 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.frame_anim1, "field 'giftFrameLayout1'", GiftHfLayout.class);
    target.giftFrameLayout2 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.frame_anim2, "field 'giftFrameLayout2'", GiftHfLayout.class);
    target.mLlBannerGift = Utils.findRequiredViewAsType(source, R.id.ll_banner_gift, "field 'mLlBannerGift'", LinearLayout.class);
    target.mVideoGiftContainer = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.video_gift_container, "field 'mVideoGiftContainer'", FrameLayout.class);
    target.luckRelatRoot = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.luckRelatRoot, "field 'luckRelatRoot'", RelativeLayout.class);
    // svgPao and svgLuckOnLine are two separate SVGAImageView instances; the second is found under
    // the id svg_one, not under an id matching its field name.
    target.svgPao = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.svg_pao, "field 'svgPao'", SVGAImageView.class);
    target.svgLuckOnLine = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.svg_one, "field 'svgLuckOnLine'", SVGAImageView.class);
    target.luckRelat = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.luckRelat, "field 'luckRelat'", RelativeLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.image3, "field 'image3'", ImageView.class);
  }

  /**
   * Marked CallSuper: an override must still invoke this so that every view field is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomGiftSvgaView target = this.target;
    // A repeat call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the target's references to its child views, and any later use of
    // them on the target would throw NullPointerException.
    target.mSVGAImageView = null;
    target.mIvBoxGift = null;
    target.iv_svgbg = null;
    target.line_bottomgift = null;
    target.tv_sender = null;
    target.tv_gei = null;
    target.tv_receiver = null;
    target.tv_songle = null;
    target.tv_giftname = null;
    target.rel_svg = null;
    target.mCarView = null;
    target.giftFrameLayout1 = null;
    target.giftFrameLayout2 = null;
    target.mLlBannerGift = null;
    target.mVideoGiftContainer = null;
    target.luckRelatRoot = null;
    target.svgPao = null;
    target.svgLuckOnLine = null;
    target.luckRelat = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
  }
}

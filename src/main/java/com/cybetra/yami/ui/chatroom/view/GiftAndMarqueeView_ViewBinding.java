/*
 * Connects a GiftAndMarqueeView to the child views in its inflated layout. The constructor looks
 * up each view by resource id, checks that it has the field's type and stores it on the target,
 * and unbind later clears those same fields. Every lookup is required, so construction throws an
 * exception naming the field as soon as an id is missing under the source view or resolves to a
 * view of another class. The binding keeps the target in its own field so that unbind can run only
 * once.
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
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;

public class GiftAndMarqueeView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to tell a first call from a repeated
   * one.
   */
  private GiftAndMarqueeView target;

  /**
   * Searches the target itself for its child views, so the layout must already be inflated into it
   * when this runs.
   */
  @UiThread
  public GiftAndMarqueeView_ViewBinding(GiftAndMarqueeView target) {
    this(target, target);
  }

  /**
   * Views are resolved under source, which may be the target or any ancestor that holds the same
   * ids.
   */
  @UiThread
  public GiftAndMarqueeView_ViewBinding(GiftAndMarqueeView target, View source) {
    this.target = target;

    // Ids come from two different R classes, but every one of them must still exist under source
    // or the lookup throws IllegalStateException quoting the field description string.
    target.mInformationBroadCastView = Utils.findRequiredViewAsType(source, R.id.information_broadcast_view, "field 'mInformationBroadCastView'", GiftPmdBroadCastView.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.svg, "field 'mSVGAImageView'", SVGAImageView. class);
    target.line_bottomgift = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.line_bottomgift, "field 'line_bottomgift'", LinearLayout.class);
    target.rel_svg = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.rel_svg, "field 'rel_svg'", RelativeLayout.class);
    target.mIvBoxGift = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_box_gift, "field 'mIvBoxGift'", ImageView.class);
    target.iv_svgbg = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_svgbg, "field 'iv_svgbg'", ImageView.class);
    target.tv_sender = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_sender, "field 'tv_sender'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.tv_giftname = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_giftname, "field 'tv_giftname'", TextView.class);
    target.tv_gei = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_gei, "field 'tv_gei'", TextView.class);
    target.tv_songle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_songle, "field 'tv_songle'", TextView.class);
    // The two GiftHfLayout slots are bound separately, under frame_anim1 and frame_anim2, and both
    // must be present in the layout.
    target.giftFrameLayout1 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.frame_anim1, "field 'giftFrameLayout1'", GiftHfLayout.class);
    target.giftFrameLayout2 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.frame_anim2, "field 'giftFrameLayout2'", GiftHfLayout.class);
    target.mVideoGiftContainer = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.video_gift_container, "field 'mVideoGiftContainer'", FrameLayout.class);
    target.luckRelatRoot = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.luckRelatRoot, "field 'luckRelatRoot'", RelativeLayout.class);
    target.svgPao = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.svg_pao, "field 'svgPao'", SVGAImageView.class);
    target.svgLuckOnLine = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.svg_one, "field 'svgLuckOnLine'", SVGAImageView.class);
    target.luckRelat = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.luckRelat, "field 'luckRelat'", RelativeLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.image3, "field 'image3'", ImageView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides this must still call it so that every view
   * field is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    GiftAndMarqueeView target = this.target;
    // Guards against a second call: the first call already set the target field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that the binding no longer refers to the view, and so that
    // any later call reaches the guard above.
    this.target = null;

    // From here on the target's view fields are null, and any code on the target that dereferences
    // them after unbind throws NullPointerException.
    target.mInformationBroadCastView = null;
    target.mSVGAImageView = null;
    target.line_bottomgift = null;
    target.rel_svg = null;
    target.mIvBoxGift = null;
    target.iv_svgbg = null;
    target.tv_sender = null;
    target.tv_receiver = null;
    target.tv_giftname = null;
    target.tv_gei = null;
    target.tv_songle = null;
    target.giftFrameLayout1 = null;
    target.giftFrameLayout2 = null;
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

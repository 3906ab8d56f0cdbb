/*
 * Assigns each bound field of CRMicActivityUserView from the inflated layout by resource id, and
 * nulls them all again on unbind. The constructors look up every view once, and unbind reverses
 * exactly the same set of fields. Calling unbind twice throws.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;

public class CRMicActivityUserView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also serves as the guard against a second
   * unbind.
   */
  private CRMicActivityUserView target;

  @UiThread
  public CRMicActivityUserView_ViewBinding(CRMicActivityUserView target) {
    // With a single argument, the view itself is the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public CRMicActivityUserView_ViewBinding(CRMicActivityUserView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails with an exception
    // naming the field, instead of leaving it null.
    target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
    target.mHeadWaveViewSvg = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice_svga, "field 'mHeadWaveViewSvg'", SVGAImageView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
    target.view_svga_emoji = Utils.findRequiredViewAsType(source, R.id.view_svga_emoji, "field 'view_svga_emoji'", SvgaEmojiView.class);
    target.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
    target.headFrameUrlSvg = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl_svg, "field 'headFrameUrlSvg'", SVGAImageView.class);
    target.mHeadCap = Utils.findRequiredViewAsType(source, R.id.iv_user_cap, "field 'mHeadCap'", ImageView.class);
    target.ivStateView = Utils.findRequiredViewAsType(source, R.id.ivStateView, "field 'ivStateView'", ImageView.class);
    target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tv_LoveValue, "field 'tvLoveValue'", TextView.class);
    target.mMicOpen = Utils.findRequiredViewAsType(source, R.id.iv_mic_statue, "field 'mMicOpen'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.iv_mic_nickname, "field 'mNickName'", TextView.class);
    // tvMvp is declared as a plain View, so it is looked up without a type cast.
    target.tvMvp = Utils.findRequiredView(source, R.id.tvMvp, "field 'tvMvp'");
    target.tvNickLabel = Utils.findRequiredViewAsType(source, R.id.tvNickLabel, "field 'tvNickLabel'", TextView.class);
    target.mLlTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'mLlTimer'", LinearLayout.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mIvResidentGift = Utils.findRequiredViewAsType(source, R.id.iv_resident_gift, "field 'mIvResidentGift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMicActivityUserView target = this.target;
    // Clearing twice is treated as an error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, view methods that touch them, such as bindMic, would fail; only
    // addLoveValue checks its text view for null.
    target.mHeadWaveView = null;
    target.mHeadWaveViewSvg = null;
    target.mHeadView = null;
    target.view_svga_emoji = null;
    target.ivUserHeadFrameUrl = null;
    target.headFrameUrlSvg = null;
    target.mHeadCap = null;
    target.ivStateView = null;
    target.tvLoveValue = null;
    target.mMicOpen = null;
    target.mNickName = null;
    target.tvMvp = null;
    target.tvNickLabel = null;
    target.mLlTimer = null;
    target.mTvTimer = null;
    target.mIvResidentGift = null;
  }
}

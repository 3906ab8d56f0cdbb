/*
 * Binds the view fields of a CRMicUserViewHost to child views of a layout and clears them again on
 * unbind. The constructor looks up each view by resource id with ButterKnife's
 * Utils.findRequiredViewAsType and stores it on the host. That lookup fails if the id is missing
 * or the view is of another class. unbind nulls the same fields and drops the host reference, so
 * each binding can be unbound once; a second call throws.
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

public class CRMicUserViewHost_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its being null is how unbind detects a repeated call.
   */
  private CRMicUserViewHost host;

  /**
   * Uses the host itself as the root to search, which compiles because CRMicUserViewHost is a
   * View. Every bound view must therefore be a descendant of the host.
   */
  @UiThread
  public CRMicUserViewHost_ViewBinding(CRMicUserViewHost host) {
    this(host, host);
  }

  /**
   * The quoted field description is what the lookup reports when an id is absent or has the wrong
   * type. Fields are assigned in order, so a failure leaves earlier fields set and later ones
   * untouched.
   */
  @UiThread
  public CRMicUserViewHost_ViewBinding(CRMicUserViewHost host, View view) {
    this.host = host;
    host.mHeadWaveView = Utils.findRequiredViewAsType(view, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
    host.mHeadWaveViewSvg = Utils.findRequiredViewAsType(view, R.id.hwv_mic_voice_svga, "field 'mHeadWaveViewSvg'", SVGAImageView.class);
    host.mHeadView = Utils.findRequiredViewAsType(view, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
    host.headFrameUrlSvg = Utils.findRequiredViewAsType(view, R.id.iv_user_headFrameUrl_svg, "field 'headFrameUrlSvg'", SVGAImageView.class);
    host.view_svga_emoji = Utils.findRequiredViewAsType(view, R.id.view_svga_emoji, "field 'view_svga_emoji'", SvgaEmojiView.class);
    host.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(view, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
    host.mHeadCap = Utils.findRequiredViewAsType(view, R.id.iv_user_cap, "field 'mHeadCap'", ImageView.class);
    host.mHeadWings = Utils.findRequiredViewAsType(view, R.id.iv_user_wings, "field 'mHeadWings'", ImageView.class);
    host.tvLoveValue = Utils.findRequiredViewAsType(view, R.id.tv_LoveValue, "field 'tvLoveValue'", TextView.class);
    host.tvNickLabel = Utils.findRequiredViewAsType(view, R.id.tvNickLabel, "field 'tvNickLabel'", TextView.class);
    host.mMicOpen = Utils.findRequiredViewAsType(view, R.id.iv_mic_statue, "field 'mMicOpen'", ImageView.class);
    host.mNickName = Utils.findRequiredViewAsType(view, R.id.iv_mic_nickname, "field 'mNickName'", TextView.class);
    host.ivMicLock = Utils.findRequiredViewAsType(view, R.id.iv_mic_lock, "field 'ivMicLock'", ImageView.class);
    host.ivMicBoosOval = Utils.findRequiredViewAsType(view, R.id.iv_mic_boos_oval, "field 'ivMicBoosOval'", ImageView.class);
    host.ivMic = Utils.findRequiredViewAsType(view, R.id.iv_mic, "field 'ivMic'", ImageView.class);
    host.img_boos_up_button = Utils.findRequiredViewAsType(view, R.id.img_boos_up_button, "field 'img_boos_up_button'", ImageView.class);
    host.mLlTimer = Utils.findRequiredViewAsType(view, R.id.ll_timer, "field 'mLlTimer'", LinearLayout.class);
    host.mTvTimer = Utils.findRequiredViewAsType(view, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    host.ivMicState = Utils.findRequiredViewAsType(view, R.id.iv_mic_state, "field 'ivMicState'", ImageView.class);
    host.mIvResidentGift = Utils.findRequiredViewAsType(view, R.id.iv_resident_gift, "field 'mIvResidentGift'", ImageView.class);
  }

  /**
   * Overrides must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CRMicUserViewHost host = this.host;
    // Guards against double unbinding, for example when both a subclass and its caller invoke
    // unbind.
    if (host == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later call fails at the guard above.
    this.host = null;

    // Nulling each field stops the host from holding views after unbind.
    host.mHeadWaveView = null;
    host.mHeadWaveViewSvg = null;
    host.mHeadView = null;
    host.headFrameUrlSvg = null;
    host.view_svga_emoji = null;
    host.ivUserHeadFrameUrl = null;
    host.mHeadCap = null;
    host.mHeadWings = null;
    host.tvLoveValue = null;
    host.tvNickLabel = null;
    host.mMicOpen = null;
    host.mNickName = null;
    host.ivMicLock = null;
    host.ivMicBoosOval = null;
    host.ivMic = null;
    host.img_boos_up_button = null;
    host.mLlTimer = null;
    host.mTvTimer = null;
    host.ivMicState = null;
    host.mIvResidentGift = null;
  }
}

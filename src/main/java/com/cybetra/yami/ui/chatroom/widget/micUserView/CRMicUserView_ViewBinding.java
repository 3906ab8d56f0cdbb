/*
 * Binds twenty child views of a CRMicUserView to its fields and clears them again through the
 * Unbinder contract. It uses the same resource ids, field names and view classes as the
 * CRMicUserViewNew binding, so both view classes expect a layout with this set of ids.
 * Construction resolves every id under a source view and assigns the matching field. unbind
 * releases them and marks the binding as spent by nulling the stored target.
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

/**
 * Holds one target per instance; unbind may be called once per instance.
 */
public class CRMicUserView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private CRMicUserView target;

  @UiThread
  public CRMicUserView_ViewBinding(CRMicUserView target) {
    // Passes the target as its own source, so lookups search the target and its descendants.
    this(target, target);
  }

  @UiThread
  public CRMicUserView_ViewBinding(CRMicUserView target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException with the quoted field name. Fields assigned before the failing one
    // keep their views.
    target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
    target.mHeadWaveViewSvg = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice_svga, "field 'mHeadWaveViewSvg'", SVGAImageView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
    target.headFrameUrlSvg = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl_svg, "field 'headFrameUrlSvg'", SVGAImageView.class);
    target.view_svga_emoji = Utils.findRequiredViewAsType(source, R.id.view_svga_emoji, "field 'view_svga_emoji'", SvgaEmojiView.class);
    target.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
    target.mHeadCap = Utils.findRequiredViewAsType(source, R.id.iv_user_cap, "field 'mHeadCap'", ImageView.class);
    target.mHeadWings = Utils.findRequiredViewAsType(source, R.id.iv_user_wings, "field 'mHeadWings'", ImageView.class);
    target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tv_LoveValue, "field 'tvLoveValue'", TextView.class);
    target.tvNickLabel = Utils.findRequiredViewAsType(source, R.id.tvNickLabel, "field 'tvNickLabel'", TextView.class);
    target.mMicOpen = Utils.findRequiredViewAsType(source, R.id.iv_mic_statue, "field 'mMicOpen'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.iv_mic_nickname, "field 'mNickName'", TextView.class);
    target.ivMicLock = Utils.findRequiredViewAsType(source, R.id.iv_mic_lock, "field 'ivMicLock'", ImageView.class);
    target.ivMicBoosOval = Utils.findRequiredViewAsType(source, R.id.iv_mic_boos_oval, "field 'ivMicBoosOval'", ImageView.class);
    target.ivMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'ivMic'", ImageView.class);
    target.img_boos_up_button = Utils.findRequiredViewAsType(source, R.id.img_boos_up_button, "field 'img_boos_up_button'", ImageView.class);
    target.mLlTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'mLlTimer'", LinearLayout.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.ivMicState = Utils.findRequiredViewAsType(source, R.id.iv_mic_state, "field 'ivMicState'", ImageView.class);
    target.mIvResidentGift = Utils.findRequiredViewAsType(source, R.id.iv_resident_gift, "field 'mIvResidentGift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMicUserView target = this.target;
    // Calling unbind twice hits this throw, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the twenty fields in the same order they were bound, so the target no longer holds
    // these views.
    target.mHeadWaveView = null;
    target.mHeadWaveViewSvg = null;
    target.mHeadView = null;
    target.headFrameUrlSvg = null;
    target.view_svga_emoji = null;
    target.ivUserHeadFrameUrl = null;
    target.mHeadCap = null;
    target.mHeadWings = null;
    target.tvLoveValue = null;
    target.tvNickLabel = null;
    target.mMicOpen = null;
    target.mNickName = null;
    target.ivMicLock = null;
    target.ivMicBoosOval = null;
    target.ivMic = null;
    target.img_boos_up_button = null;
    target.mLlTimer = null;
    target.mTvTimer = null;
    target.ivMicState = null;
    target.mIvResidentGift = null;
  }
}

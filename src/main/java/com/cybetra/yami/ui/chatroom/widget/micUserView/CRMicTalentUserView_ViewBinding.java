/*
 * Connects each child view of a CRMicTalentUserView layout to a matching field on that view, and
 * later clears those fields. The constructor looks up each view by its resource id inside the
 * source view and casts it to the field's type. unbind first drops the stored target and then sets
 * every bound field to null. An instance is created once and unbound at most once, because a
 * second unbind throws.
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

public class CRMicTalentUserView_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and unbind. Its null value is the "already cleared"
   * state that unbind checks for.
   */
  private CRMicTalentUserView target;

  @UiThread
  public CRMicTalentUserView_ViewBinding(CRMicTalentUserView target) {
    // The target itself serves as the lookup root. Its own layout must already be inflated and
    // must contain every id used below.
    this(target, target);
  }

  @UiThread
  public CRMicTalentUserView_ViewBinding(CRMicTalentUserView target, View source) {
    // Each lookup below is required. A missing id or a view of the wrong class makes the
    // constructor throw, and the message names the field from the quoted description string.
    this.target = target;

    // For example, the id hwv_mic_voice must resolve to a HeadWaveView, or binding stops here.
    // Fields after the failing one stay unset.
    target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
    target.mHeadWaveViewSvg = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice_svga, "field 'mHeadWaveViewSvg'", SVGAImageView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
    target.view_svga_emoji = Utils.findRequiredViewAsType(source, R.id.view_svga_emoji, "field 'view_svga_emoji'", SvgaEmojiView.class);
    target.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
    target.headFrameUrlSvg = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl_svg, "field 'headFrameUrlSvg'", SVGAImageView.class);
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
    target.mUnionName = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'mUnionName'", TextView.class);
    target.mTagIdentity = Utils.findRequiredViewAsType(source, R.id.fl_identity, "field 'mTagIdentity'", LinearLayout.class);
    target.mTAgSkill = Utils.findRequiredViewAsType(source, R.id.fl_skill, "field 'mTAgSkill'", LinearLayout.class);
    target.mTvSetSkill = Utils.findRequiredViewAsType(source, R.id.tv_set_skill, "field 'mTvSetSkill'", TextView.class);
    target.mTvSetStatus = Utils.findRequiredViewAsType(source, R.id.tv_set_status, "field 'mTvSetStatus'", TextView.class);
    target.mIvResidentGift = Utils.findRequiredViewAsType(source, R.id.iv_resident_gift, "field 'mIvResidentGift'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super so the fields below still get released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first so the fields can still be reached after
    // this.target is cleared.
    CRMicTalentUserView target = this.target;
    // Calling unbind a second time fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are touched.
    this.target = null;

    // Nulling each field means the target no longer holds these view objects once they are
    // unbound.
    target.mHeadWaveView = null;
    target.mHeadWaveViewSvg = null;
    target.mHeadView = null;
    target.view_svga_emoji = null;
    target.ivUserHeadFrameUrl = null;
    target.headFrameUrlSvg = null;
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
    target.mUnionName = null;
    target.mTagIdentity = null;
    target.mTAgSkill = null;
    target.mTvSetSkill = null;
    target.mTvSetStatus = null;
    // This list must name the same 24 fields the constructor assigns. A field missing here would
    // keep its view reference after unbind.
    target.mIvResidentGift = null;
  }
}

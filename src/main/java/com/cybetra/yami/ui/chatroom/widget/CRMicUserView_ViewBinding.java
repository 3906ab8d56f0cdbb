/*
 * Looks up each view that CRMicUserView marks with BindView under a source view and stores it in
 * the matching field; unbind clears every field again. The lookups fail with an exception when an
 * id is missing or its view has another type, so the inflated layout must contain all sixteen ids.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;

/**
 * Holds the target between construction and unbind; a null target means the bindings were already
 * cleared.
 */
public class CRMicUserView_ViewBinding implements Unbinder {
  private CRMicUserView target;

  @UiThread
  public CRMicUserView_ViewBinding(CRMicUserView target) {
    // Uses the view itself as the search root, which fits a view that inflated its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public CRMicUserView_ViewBinding(CRMicUserView target, View source) {
    this.target = target;

    // Each lookup names the field in its message so a failure points to the binding that could not
    // be resolved.
    target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMicUserView target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding keeps no reference to
    // the view.
    this.target = null;

    // After this, any use of these fields in CRMicUserView sees null until the view is bound
    // again.
    target.mHeadWaveView = null;
    target.mHeadView = null;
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
  }
}

/*
 * Wires the views of HitRichMicUserView by id into its package-private fields and clears them
 * again on unbind. Each lookup requires the view to exist in the inflated layout with the expected
 * type.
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

public class HitRichMicUserView_ViewBinding implements Unbinder {
  private HitRichMicUserView target;

  /**
   * Uses the target itself as the source, which fits a view whose layout was inflated into itself.
   */
  @UiThread
  public HitRichMicUserView_ViewBinding(HitRichMicUserView target) {
    this(target, target);
  }

  @UiThread
  public HitRichMicUserView_ViewBinding(HitRichMicUserView target, View source) {
    this.target = target;

    target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
    target.view_svga_emoji = Utils.findRequiredViewAsType(source, R.id.view_svga_emoji, "field 'view_svga_emoji'", SvgaEmojiView.class);
    target.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
    target.mHeadCap = Utils.findRequiredViewAsType(source, R.id.iv_user_cap, "field 'mHeadCap'", ImageView.class);
    target.mHeadWings = Utils.findRequiredViewAsType(source, R.id.iv_user_wings, "field 'mHeadWings'", ImageView.class);
    target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tv_LoveValue, "field 'tvLoveValue'", TextView.class);
    target.mMicOpen = Utils.findRequiredViewAsType(source, R.id.iv_mic_statue, "field 'mMicOpen'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.iv_mic_nickname, "field 'mNickName'", TextView.class);
    // tvMvp is declared as a plain View, so no type cast is requested.
    target.tvMvp = Utils.findRequiredView(source, R.id.tvMvp, "field 'tvMvp'");
    target.tvNickLabel = Utils.findRequiredViewAsType(source, R.id.tvNickLabel, "field 'tvNickLabel'", TextView.class);
    target.mLlTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'mLlTimer'", LinearLayout.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
  }

  /**
   * Clears the target reference first, so a second call throws instead of clearing the fields
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HitRichMicUserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadWaveView = null;
    target.mHeadView = null;
    target.view_svga_emoji = null;
    target.ivUserHeadFrameUrl = null;
    target.mHeadCap = null;
    target.mHeadWings = null;
    target.tvLoveValue = null;
    target.mMicOpen = null;
    target.mNickName = null;
    target.tvMvp = null;
    target.tvNickLabel = null;
    target.mLlTimer = null;
    target.mTvTimer = null;
  }
}

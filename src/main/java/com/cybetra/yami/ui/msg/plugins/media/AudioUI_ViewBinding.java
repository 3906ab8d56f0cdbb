/*
 * Fills AudioUI's seven @BindView fields from the inflated layout and clears them again on unbind.
 * ButterKnife.bind(this) in AudioUI builds this binding with the view itself as the search root.
 */
package com.cybetra.yami.ui.msg.plugins.media;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class AudioUI_ViewBinding implements Unbinder {
  private AudioUI target;

  @UiThread
  public AudioUI_ViewBinding(AudioUI target) {
    // A view binds to itself, so the target doubles as the root searched for ids.
    this(target, target);
  }

  @UiThread
  public AudioUI_ViewBinding(AudioUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the found view has a different
    // type, so the layout must contain all seven ids before binding.
    target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.msg_chat_btn_layout, "field 'mBtnLayout'", FrameLayout.class);
    target.mConnectTime = Utils.findRequiredViewAsType(source, R.id.msg_tv_time, "field 'mConnectTime'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.chat_iv_avatar, "field 'mAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.chat_tv_name, "field 'mTvName'", TextView.class);
    target.mChatTip = Utils.findRequiredViewAsType(source, R.id.chat_tv_connecting, "field 'mChatTip'", TextView.class);
    target.mIvScale = Utils.findRequiredViewAsType(source, R.id.chat_iv_scale, "field 'mIvScale'", ImageView.class);
    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'mImgBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioUI target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    // Afterwards AudioUI's bound fields are null, so its methods that touch them must not run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnLayout = null;
    target.mConnectTime = null;
    target.mAvatar = null;
    target.mTvName = null;
    target.mChatTip = null;
    target.mIvScale = null;
    target.mImgBg = null;
  }
}

/*
 * Binds ChatRoomActivity's ViewPager, static background ImageView and SVGA background view by id
 * under a root view, and unbind nulls those fields again.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;

public class ChatRoomActivity_ViewBinding implements Unbinder {
  private ChatRoomActivity target;

  @UiThread
  public ChatRoomActivity_ViewBinding(ChatRoomActivity target) {
    // With no root given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomActivity_ViewBinding(ChatRoomActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // so the layout must contain all three.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivLiveBackground = Utils.findRequiredViewAsType(source, R.id.iv_live_background, "field 'ivLiveBackground'", ImageView.class);
    target.mSvgaLiveBackground = Utils.findRequiredViewAsType(source, R.id.svga_live_background, "field 'mSvgaLiveBackground'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ivLiveBackground = null;
    target.mSvgaLiveBackground = null;
  }
}

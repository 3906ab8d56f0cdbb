/*
 * Binds the preview activity's views: each one must be present and of the right type, or the
 * lookup fails. The back and send views keep references so unbind can detach their click
 * listeners. Both listeners end in onViewClicked.
 */
package com.cybetra.yami.ui.live.im.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ChatRoomPreviewImageActivity_ViewBinding implements Unbinder {
  private ChatRoomPreviewImageActivity activity;

  private View imgBackView;

  private View tvSendView;

  @UiThread
  public ChatRoomPreviewImageActivity_ViewBinding(ChatRoomPreviewImageActivity activity, View source) {
    this.activity = activity;
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.preview_image_vp_content, "field 'mViewPager'", ViewPager.class);
    activity.mTextView = Utils.findRequiredViewAsType(source, R.id.preview_image_tv_indicator, "field 'mTextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    activity.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Back and send get separate listener objects, but both receive the activity.
    view.setOnClickListener(new ChatRoomPreviewClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    activity.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new ViewClickListener(this, activity));
    activity.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
  }

  @UiThread
  public ChatRoomPreviewImageActivity_ViewBinding(ChatRoomPreviewImageActivity target) {
    // Binding against the window's decor view reaches every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomPreviewImageActivity target = this.activity;
    // A second unbind throws, because the first one clears the activity reference.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.mViewPager = null;
    target.mTextView = null;
    target.imgBack = null;
    target.tvSend = null;
    target.rlSend = null;
    // Removes the listeners so the views no longer point back at the activity.
    this.imgBackView.setOnClickListener(null);
    this.imgBackView = null;
    this.tvSendView.setOnClickListener(null);
    this.tvSendView = null;

  }
}

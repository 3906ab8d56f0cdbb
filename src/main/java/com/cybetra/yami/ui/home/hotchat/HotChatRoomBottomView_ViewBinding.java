/*
 * Binds HotChatRoomBottomView's views by id and attaches click listeners to the input field, the
 * emoji area and the send area. unbind releases the fields and listeners again. The one-argument
 * constructor uses the view itself as the lookup root, and unbind may run only once, since a
 * second call finds target null and throws.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class HotChatRoomBottomView_ViewBinding implements Unbinder {
  private HotChatRoomBottomView target;
  private View tvInputView;
  private View rlEmojiView;
  private View rlSendView;

  @UiThread
  public HotChatRoomBottomView_ViewBinding(HotChatRoomBottomView target) {
    this(target, target);
  }

  @UiThread
  public HotChatRoomBottomView_ViewBinding(final HotChatRoomBottomView target, View source) {
    this.target = target;
    View view;
    // Each clickable view is also kept in a field here so that unbind can clear its listener; a
    // missing required id makes the lookup fail with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tv_input' and method 'onViewClicked'");
    target.tv_input = Utils.castView(view, R.id.tv_input, "field 'tv_input'", TextView.class);
    tvInputView = view;
    // Each of the three clickable views gets its own listener object, built from this binding and
    // the target.
    view.setOnClickListener(new HotChatBottomViewClickListener(this,target));
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_emoji, "field 'rlEmoji' and method 'onViewClicked'");
    target.rlEmoji = Utils.castView(view, R.id.rl_emoji, "field 'rlEmoji'", RelativeLayout.class);
    rlEmojiView = view;
    view.setOnClickListener(new HotChatBottomViewSendClickListener(this,target));
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onViewClicked'");
    target.rlSend = Utils.castView(view, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    rlSendView = view;
    view.setOnClickListener(new HotChatBottomViewCloseClickListener(this,target));
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotChatRoomBottomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_input = null;
    target.imgEmoji = null;
    target.rlEmoji = null;
    target.tvSend = null;
    target.rlSend = null;
    target.viewRoot = null;

    // Listeners are removed through the views stored here, because the target's fields are already
    // null at this point.
    tvInputView.setOnClickListener(null);
    tvInputView = null;
    rlEmojiView.setOnClickListener(null);
    rlEmojiView = null;
    rlSendView.setOnClickListener(null);
    rlSendView = null;
  }
}

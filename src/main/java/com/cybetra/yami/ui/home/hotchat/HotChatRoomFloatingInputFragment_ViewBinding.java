/*
 * Binds the fragment's eight view fields from the inflated layout and later clears them. The
 * constructor looks up each id in the source view, checks its type and stores it on the target.
 * unbind releases the target and sets every field back to null.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.im.view.EmojiView;

public class HotChatRoomFloatingInputFragment_ViewBinding implements Unbinder {
  private HotChatRoomFloatingInputFragment target;

  @UiThread
  public HotChatRoomFloatingInputFragment_ViewBinding(HotChatRoomFloatingInputFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout missing any of these views fails at bind time.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
    target.rlEmoji = Utils.findRequiredViewAsType(source, R.id.rl_emoji, "field 'rlEmoji'", RelativeLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    target.rlPopupInput = Utils.findRequiredViewAsType(source, R.id.rl_popup_input, "field 'rlPopupInput'", RelativeLayout.class);
    // This id is taken from a different R class than the other seven lookups.
    target.viewEmoji = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.view_emoji, "field 'viewEmoji'", EmojiView.class);
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotChatRoomFloatingInputFragment target = this.target;
    // A second unbind, or one after a failed bind, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the target's views are cleared at
    // most once.
    this.target = null;

    target.etInput = null;
    target.imgEmoji = null;
    target.rlEmoji = null;
    target.tvSend = null;
    target.rlSend = null;
    target.rlPopupInput = null;
    target.viewEmoji = null;
    target.viewRoot = null;
  }
}

/*
 * Connects HotChatRoomBottomView2's fields to views found by id in a source view and sends clicks
 * on the input field, the emoji container and the send button to target.onViewClicked. Each lookup
 * throws if its id is missing, with a message naming the field and method. unbind nulls the
 * target's fields, detaches the click listeners it set and clears the target, so a second unbind
 * throws. The one-argument constructor uses the target view itself as the source.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class HotChatRoomBottomView2_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already released.
   */
  private HotChatRoomBottomView2 target;

  /**
   * Kept separately because unbind nulls the target's fields before removing these listeners.
   */
  private View tvInputView;

  private View rlEmojiView;

  private View tvSendView;

  @UiThread
  public HotChatRoomBottomView2_ViewBinding(HotChatRoomBottomView2 target) {
    // Looks up views inside the bar itself, which works because the bar inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public HotChatRoomBottomView2_ViewBinding(final HotChatRoomBottomView2 target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tv_input' and method 'onViewClicked'");
    target.tv_input = Utils.castView(view, R.id.tv_input, "field 'tv_input'", TextView.class);
    tvInputView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, in addition to the
    // fast-click check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the image is bound here; clicks are taken by its rl_emoji container.
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_emoji, "field 'rlEmoji' and method 'onViewClicked'");
    target.rlEmoji = Utils.castView(view, R.id.rl_emoji, "field 'rlEmoji'", RelativeLayout.class);
    rlEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotChatRoomBottomView2 target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears view references so the view can be released after unbinding.
    target.tv_input = null;
    target.imgEmoji = null;
    target.rlEmoji = null;
    target.tvSend = null;
    target.viewRoot = null;

    // The listeners set in the constructor are removed so the views no longer call back into a
    // target with null fields.
    tvInputView.setOnClickListener(null);
    tvInputView = null;
    rlEmojiView.setOnClickListener(null);
    rlEmojiView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}

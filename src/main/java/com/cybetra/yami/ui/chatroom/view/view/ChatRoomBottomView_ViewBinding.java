/*
 * Connects ChatRoomBottomView's fields to child views found by id under a source view. Clicks on
 * eleven of these views go to the one method target.onViewClicked(View), which has to tell them
 * apart by the view it receives. Each clickable view is also kept in a private field here, so
 * unbind() can remove its listener after the target's fields are gone. Lookups use ButterKnife's
 * required-view helpers, so a missing id or wrong type fails during construction. unbind() nulls
 * the target fields, then detaches every listener, and throws on a second call.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;

public class ChatRoomBottomView_ViewBinding implements Unbinder {
  private ChatRoomBottomView target;

  private View viewImgGift;

  private View viewIvMic;

  private View viewIvEmojiOpen;

  private View viewFlUpMic;

  private View viewIvExpression;

  private View viewImgInput;

  private View viewTvContent;

  private View viewIvFirstRechargeRight;

  private View viewImgYamiEmoji;

  private View viewRlPrivateMessage;

  private View viewIvMore;

  @UiThread
  public ChatRoomBottomView_ViewBinding(ChatRoomBottomView target) {
    this(target, target);
  }

  @UiThread
  public ChatRoomBottomView_ViewBinding(final ChatRoomBottomView target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView: the raw View is kept for the listener and for unbind,
    // and the cast result goes into the target field. img_gift must be an SVGAImageView.
    view = Utils.findRequiredView(source, R.id.img_gift, "field 'imgGift' and method 'onViewClicked'");
    target.imgGift = Utils.castView(view, R.id.img_gift, "field 'imgGift'", SVGAImageView.class);
    viewImgGift = view;
    // ButterKnife's debouncing may drop rapid repeat taps; any click that passes reaches
    // onViewClicked with p0 being the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewRoot, mRecyclerView, imgCloseReminder and, below, rlCloseReminder, tvMicTotal and
    // imgPrivateMessage are bound without a listener, so clicks on them are not routed through
    // this class.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", RelativeLayout.class);
    // This id comes from an R class in another package, as does tv_content below; if the inflated
    // layout lacks it, the lookup throws here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.imgCloseReminder = Utils.findRequiredViewAsType(source, R.id.img_close_reminder, "field 'imgCloseReminder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_mic, "field 'ivMicSwitch' and method 'onViewClicked'");
    target.ivMicSwitch = Utils.castView(view, R.id.iv_mic, "field 'ivMicSwitch'", ImageView.class);
    viewIvMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji_open, "field 'ivEmojiOpen' and method 'onViewClicked'");
    target.ivEmojiOpen = Utils.castView(view, R.id.iv_emoji_open, "field 'ivEmojiOpen'", ImageView.class);
    viewIvEmojiOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCloseReminder = Utils.findRequiredViewAsType(source, R.id.rl_close_reminder, "field 'rlCloseReminder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_up_mic, "field 'flUpMic' and method 'onViewClicked'");
    target.flUpMic = Utils.castView(view, R.id.fl_up_mic, "field 'flUpMic'", FrameLayout.class);
    viewFlUpMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMicTotal = Utils.findRequiredViewAsType(source, R.id.tv_mic_total, "field 'tvMicTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_expression, "field 'ivExpression' and method 'onViewClicked'");
    target.ivExpression = Utils.castView(view, R.id.iv_expression, "field 'ivExpression'", ImageView.class);
    viewIvExpression = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_input, "field 'img_input' and method 'onViewClicked'");
    target.img_input = Utils.castView(view, R.id.img_input, "field 'img_input'", ImageView.class);
    viewImgInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, com.huancai.shuangyu.R.id.tv_content, "field 'tvContent'", TextView.class);
    viewTvContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Assigned without a cast, so this lookup, like mIVMoreMsgView below, is not checked against a
    // narrower class.
    target.mLiveNewsMsgView = Utils.findRequiredView(source, R.id.live_news_msg_view, "field 'mLiveNewsMsgView'");
    target.imgPrivateMessage = Utils.findRequiredViewAsType(source, R.id.img_private_message, "field 'imgPrivateMessage'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_first_recharge_right, "field 'ivRightFirstRecharge' and method 'onViewClicked'");
    target.ivRightFirstRecharge = Utils.castView(view, R.id.iv_first_recharge_right, "field 'ivRightFirstRecharge'", ImageView.class);
    viewIvFirstRechargeRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yami_emoji, "field 'imgYamiEmoji' and method 'onViewClicked'");
    target.imgYamiEmoji = Utils.castView(view, R.id.img_yami_emoji, "field 'imgYamiEmoji'", ImageView.class);
    viewImgYamiEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIVMoreMsgView = Utils.findRequiredView(source, R.id.iv_more_msg_view, "field 'mIVMoreMsgView'");
    // This view and iv_more below get only a click listener and are never stored in target, so
    // onViewClicked's argument is the only way they reach the target.
    view = Utils.findRequiredView(source, R.id.rl_private_message, "method 'onViewClicked'");
    viewRlPrivateMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomBottomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    // Target fields are nulled before listeners are removed; the private view references kept here
    // still point at the views, so the removal below works.
    target.imgGift = null;
    target.viewRoot = null;
    target.mRecyclerView = null;
    target.imgCloseReminder = null;
    target.ivMicSwitch = null;
    target.ivEmojiOpen = null;
    target.rlCloseReminder = null;
    target.flUpMic = null;
    target.tvMicTotal = null;
    target.ivExpression = null;
    target.img_input = null;
    target.tvContent = null;
    target.mLiveNewsMsgView = null;
    target.imgPrivateMessage = null;
    target.ivRightFirstRecharge = null;
    target.imgYamiEmoji = null;
    target.mIVMoreMsgView = null;

    // Each listener is detached because the anonymous listener holds target; the kept reference is
    // then nulled to release the view.
    viewImgGift.setOnClickListener(null);
    viewImgGift = null;
    viewIvMic.setOnClickListener(null);
    viewIvMic = null;
    viewIvEmojiOpen.setOnClickListener(null);
    viewIvEmojiOpen = null;
    viewFlUpMic.setOnClickListener(null);
    viewFlUpMic = null;
    viewIvExpression.setOnClickListener(null);
    viewIvExpression = null;
    viewImgInput.setOnClickListener(null);
    viewImgInput = null;
    viewTvContent.setOnClickListener(null);
    viewTvContent = null;
    viewIvFirstRechargeRight.setOnClickListener(null);
    viewIvFirstRechargeRight = null;
    viewImgYamiEmoji.setOnClickListener(null);
    viewImgYamiEmoji = null;
    viewRlPrivateMessage.setOnClickListener(null);
    viewRlPrivateMessage = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}

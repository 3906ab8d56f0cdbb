/*
 * Looks up the game screen's views inside a root view, stores them in the target activity's
 * fields, and wires six clickable views to the activity's onViewClicked through debouncing
 * listeners. The constructor must run before the activity touches those fields. unbind reverses
 * the work, nulling each field and detaching each listener, and may run only once per binding.
 */
package com.zenbevio.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Keeps the target plus the six clicked views, so unbind can detach their listeners even for views
 * that have no field on the activity.
 */
public class UnityGameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the guard in unbind relies on that to reject a second call.
   */
  private UnityGameActivity target;

  private View viewLlExpand;

  private View viewRlMusic;

  private View viewRlChat;

  private View viewImgYamiEmoji;

  private View viewRlNews;

  private View viewImgGift;

  @UiThread
  public UnityGameActivity_ViewBinding(UnityGameActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnityGameActivity_ViewBinding(final UnityGameActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type;
    // the quoted text only names the field in that error.
    target.mUnityGameContent = Utils.findRequiredViewAsType(source, R.id.unity_game_content, "field 'mUnityGameContent'", LinearLayout.class);
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    target.mRvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'mRvMsgList'", RecyclerView.class);
    // Fetched untyped first so the same view can be cast into mLlExpand and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'mLlExpand' and method 'onViewClicked'");
    target.mLlExpand = Utils.castView(view, R.id.ll_expand, "field 'mLlExpand'", LinearLayout.class);
    viewLlExpand = view;
    // The debouncing listener drops further clicks until it re-enables itself, so rapid taps reach
    // onViewClicked once; the clicked view is passed on so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'mTvExpand'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutGift'", FrameLayout.class);
    target.img_news = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'img_news'", SVGAImageView.class);
    // Kept as a plain View, with no type check.
    target.mLiveNewsMsgView = Utils.findRequiredView(source, R.id.live_news_msg_view, "field 'mLiveNewsMsgView'");
    view = Utils.findRequiredView(source, R.id.rl_music, "field 'mRlMusic' and method 'onViewClicked'");
    target.mRlMusic = Utils.castView(view, R.id.rl_music, "field 'mRlMusic'", RelativeLayout.class);
    viewRlMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only: no activity field receives this view, so only the local field below keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_chat, "method 'onViewClicked'");
    viewRlChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yami_emoji, "method 'onViewClicked'");
    viewImgYamiEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_news, "method 'onViewClicked'");
    viewRlNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from another library's R class rather than the app's own, so the layout must
    // use that same id.
    view = Utils.findRequiredView(source, io.rong.imlib.R.id.img_gift, "method 'onViewClicked'");
    viewImgGift = view;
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
    UnityGameActivity target = this.target;
    // Because target is cleared right after this check, any later call ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnityGameContent = null;
    target.mIvLoading = null;
    target.mRvMsgList = null;
    target.mLlExpand = null;
    target.mTvExpand = null;
    target.mIvArrow = null;
    target.mRlBottom = null;
    target.mLayoutGift = null;
    target.img_news = null;
    target.mLiveNewsMsgView = null;
    target.mRlMusic = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    viewLlExpand.setOnClickListener(null);
    viewLlExpand = null;
    viewRlMusic.setOnClickListener(null);
    viewRlMusic = null;
    viewRlChat.setOnClickListener(null);
    viewRlChat = null;
    viewImgYamiEmoji.setOnClickListener(null);
    viewImgYamiEmoji = null;
    viewRlNews.setOnClickListener(null);
    viewRlNews = null;
    viewImgGift.setOnClickListener(null);
    viewImgGift = null;
  }
}

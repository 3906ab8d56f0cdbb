/*
 * Wires FMRoomSettingActivity to its layout. The constructor finds each required view by id,
 * stores typed references in the activity's fields and attaches a click listener to ten views, and
 * every one of those listeners forwards to the activity's single onClick(View). Each clickable
 * view is also kept in a private field of this binding so that unbind can later detach its
 * listener. The activity's content view must be set before the binding is created, because lookups
 * search the window's decor view and throw when an id is missing. unbind clears the activity's
 * fields, then removes and drops every listener, and it can run only once.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPager;

public class FMRoomSettingActivity_ViewBinding implements Unbinder {
  private FMRoomSettingActivity target;

  /**
   * Each of these View fields holds a view that got a click listener in the constructor; they
   * exist so that unbind can call setOnClickListener(null) on exactly those views.
   */
  private View coverView;

  private View noticeTitleView;

  private View saveContentView;

  private View viewBgView;

  private View tuijianView;

  private View dingzhiView;

  private View customView;

  /**
   * back_iv, cover_frame_view and modify_cover_tv are bound for their clicks only and have no
   * matching field on the activity; this field and the two after it are where they are kept for
   * unbind.
   */
  private View backView;

  private View coverFrameView;

  private View modifyCoverView;

  /**
   * Uses the window's decor view as the search root, so it must be called after setContentView;
   * before that, the required lookups throw IllegalStateException.
   */
  @UiThread
  public FMRoomSettingActivity_ViewBinding(FMRoomSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous listeners below capture it.
   */
  @UiThread
  public FMRoomSettingActivity_ViewBinding(final FMRoomSettingActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable view: the view is fetched untyped first so the
    // listener can be set on it, then cast for the activity's field.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", EmojiIconEditText.class);
    target.mTitleInputNumberTv = Utils.findRequiredViewAsType(source, R.id.title_input_number_tv, "field 'mTitleInputNumberTv'", TextView.class);
    // The description names both the field and onClick, so a missing id reports which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.cover_iv, "field 'mCoverIv' and method 'onClick'");
    target.mCoverIv = Utils.castView(view, R.id.cover_iv, "field 'mCoverIv'", RadiusImageView.class);
    coverView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on the cover reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call this same method, so onClick has to tell the views apart by the v
        // it receives, for example by v.getId().
        target.onClick(v);
      }
    });
    target.mCheckStatusTv = Utils.findRequiredViewAsType(source, R.id.check_status_tv, "field 'mCheckStatusTv'", TextView.class);
    target.mChatRoomLockCb = Utils.findRequiredViewAsType(source, R.id.chat_room_lock_cb, "field 'mChatRoomLockCb'", SwitchButton.class);
    target.mRecommendShowCb = Utils.findRequiredViewAsType(source, R.id.recommend_show_cb, "field 'mRecommendShowCb'", SwitchButton.class);
    target.mPublicScreenCb = Utils.findRequiredViewAsType(source, R.id.public_screen_cb, "field 'mPublicScreenCb'", SwitchButton.class);
    target.doubleHostCb = Utils.findRequiredViewAsType(source, R.id.double_host_cb, "field 'doubleHostCb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.notice_title_tv, "field 'mNoticeTitleTv' and method 'onClick'");
    target.mNoticeTitleTv = Utils.castView(view, R.id.notice_title_tv, "field 'mNoticeTitleTv'", TextView.class);
    noticeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_content_tv, "field 'mSaveContentTv' and method 'onClick'");
    target.mSaveContentTv = Utils.castView(view, R.id.save_content_tv, "field 'mSaveContentTv'", TextView.class);
    saveContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewBg is stored as a plain View, so the cast step used for the other clickable views is not
    // needed here.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.view_bg, "field 'viewBg' and method 'onClick'");
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // constraintLy is looked up as a plain View and gets no listener, so it has no entry among the
    // listener fields.
    target.constraintLy = Utils.findRequiredView(source, R.id.constraint_ly, "field 'constraintLy'");
    view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'mTvTuijian' and method 'onClick'");
    target.mTvTuijian = Utils.castView(view, R.id.tv_tuijian, "field 'mTvTuijian'", TextView.class);
    tuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingzhi, "field 'mTvDingzhi' and method 'onClick'");
    target.mTvDingzhi = Utils.castView(view, R.id.tv_dingzhi, "field 'mTvDingzhi'", TextView.class);
    dingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'mTvCustom' and method 'onClick'");
    target.mTvCustom = Utils.castView(view, R.id.tv_custom, "field 'mTvCustom'", TextView.class);
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mVpLiveBg is bound for field access only and gets no click listener.
    target.mVpLiveBg = Utils.findRequiredViewAsType(source, R.id.vp_live_bg, "field 'mVpLiveBg'", NoScrollViewPager.class);
    // Only the method is named in the description: this view is required for its click handler
    // alone, with no activity field to fill.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_frame_view, "method 'onClick'");
    coverFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_cover_tv, "method 'onClick'");
    modifyCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target once into a local so the fields can still be cleared after the binding's
    // own reference is set to null.
    FMRoomSettingActivity target = this.target;
    // A second call finds the target already null and throws; the listener views below would also
    // already be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's field references are cleared first; the listener views are handled afterward
    // through the binding's own copies.
    target.mScrollView = null;
    target.mTitleEt = null;
    target.mTitleInputNumberTv = null;
    target.mCoverIv = null;
    target.mCheckStatusTv = null;
    target.mChatRoomLockCb = null;
    target.mRecommendShowCb = null;
    target.mPublicScreenCb = null;
    target.doubleHostCb = null;
    target.mNoticeTitleTv = null;
    target.mSaveContentTv = null;
    target.viewBg = null;
    target.constraintLy = null;
    target.mTvTuijian = null;
    target.mTvDingzhi = null;
    target.mTvCustom = null;
    target.mVpLiveBg = null;

    // Each listener is detached before its reference is dropped, because the anonymous listener
    // captures the activity and would otherwise keep it reachable for as long as the view lives.
    coverView.setOnClickListener(null);
    coverView = null;
    noticeTitleView.setOnClickListener(null);
    noticeTitleView = null;
    saveContentView.setOnClickListener(null);
    saveContentView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    tuijianView.setOnClickListener(null);
    tuijianView = null;
    dingzhiView.setOnClickListener(null);
    dingzhiView = null;
    customView.setOnClickListener(null);
    customView = null;
    // The three click-only views are detached the same way, even though the activity never held
    // references to them.
    backView.setOnClickListener(null);
    backView = null;
    coverFrameView.setOnClickListener(null);
    coverFrameView = null;
    modifyCoverView.setOnClickListener(null);
    modifyCoverView = null;
  }
}

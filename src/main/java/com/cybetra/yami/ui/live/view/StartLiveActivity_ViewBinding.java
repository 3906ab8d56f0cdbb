/*
 * Connects StartLiveActivity to its views. Each view is found by id under a root and stored in the
 * activity's matching field, and tappable views get a debouncing listener that forwards to the
 * activity's single onClick. The tappable views are also kept in fields here, so unbind can remove
 * their listeners as well as clear every reference. The lookups throw when an id is missing, so
 * the binding must be made after the activity's content is set.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPager;
import com.cybetra.yami.ui.live.widget.StartLiveClock;

public class StartLiveActivity_ViewBinding implements Unbinder {
  private StartLiveActivity target;

  private View coverView;
  private View topicView;
  private View addMusicView;
  private View livePrepareView;
  private View prepareView;
  private View deletePrepareView;
  private View startLiveView;
  private View tuijianView;
  private View dingzhiView;
  private View customView;
  private View backView;
  private View coverFrameView;
  private View modifyCoverView;

  @UiThread
  public StartLiveActivity_ViewBinding(StartLiveActivity target) {
    // The window's decor view is the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartLiveActivity_ViewBinding(StartLiveActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which checks both that the view exists and its type
    // in one call.
    target.mContainerLy = Utils.findRequiredViewAsType(source, R.id.constraint_ly, "field 'mContainerLy'", ConstraintLayout.class);
    // For views that are both a field and a click target, findRequiredView fetches the view once
    // and castView checks its type. The field and the listener therefore refer to the same
    // instance.
    view = Utils.findRequiredView(source, R.id.cover_iv, "field 'mCoverIv' and method 'onClick'");
    target.mCoverIv = Utils.castView(view, R.id.cover_iv, "field 'mCoverIv'", RadiusImageView.class);
    coverView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onClick runs. Every listener in
    // this binding reaches that one method, so onClick must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title input and the category list are bound without any click handling.
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", EmojiIconEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_topic_tv, "field 'mTopicTv' and method 'onClick'");
    target.mTopicTv = Utils.castView(view, R.id.add_topic_tv, "field 'mTopicTv'", TextView.class);
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fans switch is bound as a field only, and this binding gives it no listener.
    target.mNotifyFansSb = Utils.findRequiredViewAsType(source, R.id.notify_fans_sb, "field 'mNotifyFansSb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.add_music_tv, "field 'mAddMusicTv' and method 'onClick'");
    target.mAddMusicTv = Utils.castView(view, R.id.add_music_tv, "field 'mAddMusicTv'", TextView.class);
    addMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clock container and the clock view inside it are bound as two separate fields, neither
    // clickable.
    target.mClockLy = Utils.findRequiredViewAsType(source, R.id.clock_ly, "field 'mClockLy'", LinearLayout.class);
    target.mClockView = Utils.findRequiredViewAsType(source, R.id.chronometer_view, "field 'mClockView'", StartLiveClock.class);
    // The preparation row is clickable as a whole, while its time text at live_prepare_tv is bound
    // just below as a plain field.
    view = Utils.findRequiredView(source, R.id.live_prepare_ly, "field 'mLivePrepareLy' and method 'onClick'");
    target.mLivePrepareLy = Utils.castView(view, R.id.live_prepare_ly, "field 'mLivePrepareLy'", LinearLayout.class);
    livePrepareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPrepareTimeTv = Utils.findRequiredViewAsType(source, R.id.live_prepare_tv, "field 'mPrepareTimeTv'", TextView.class);
    // The prepare_tv view is stored under the name mActionLeftTv.
    view = Utils.findRequiredView(source, R.id.prepare_tv, "field 'mActionLeftTv' and method 'onClick'");
    target.mActionLeftTv = Utils.castView(view, R.id.prepare_tv, "field 'mActionLeftTv'", TextView.class);
    prepareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_prepare_tv, "field 'mDeletePrepareTv' and method 'onClick'");
    target.mDeletePrepareTv = Utils.castView(view, R.id.delete_prepare_tv, "field 'mDeletePrepareTv'", TextView.class);
    deletePrepareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_live_tv, "field 'mStartLiveTv' and method 'onClick'");
    target.mStartLiveTv = Utils.castView(view, R.id.start_live_tv, "field 'mStartLiveTv'", TextView.class);
    startLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_tuijian, tv_dingzhi and tv_custom each become a field and a click target through the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'mTvTuijian' and method 'onClick'");
    target.mTvTuijian = Utils.castView(view, R.id.tv_tuijian, "field 'mTvTuijian'", TextView.class);
    tuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingzhi, "field 'mTvDingzhi' and method 'onClick'");
    target.mTvDingzhi = Utils.castView(view, R.id.tv_dingzhi, "field 'mTvDingzhi'", TextView.class);
    dingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'mTvCustom' and method 'onClick'");
    target.mTvCustom = Utils.castView(view, R.id.tv_custom, "field 'mTvCustom'", TextView.class);
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mVpLiveBg is a NoScrollViewPager and mCheckStatusTv a text view, and both are bound without
    // listeners.
    target.mVpLiveBg = Utils.findRequiredViewAsType(source, R.id.vp_live_bg, "field 'mVpLiveBg'", NoScrollViewPager.class);
    target.mCheckStatusTv = Utils.findRequiredViewAsType(source, R.id.check_status_tv, "field 'mCheckStatusTv'", TextView.class);
    // back_iv, cover_frame_view and modify_cover_tv have no activity field. The binding only hooks
    // their clicks and keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_frame_view, "method 'onClick'");
    coverFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_cover_tv, "method 'onClick'");
    modifyCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartLiveActivity target = this.target;
    // A second unbind throws, because target is nulled here on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen field references are cleared, so the activity no longer holds these views after
    // unbind.
    target.mContainerLy = null;
    target.mCoverIv = null;
    target.mTitleEt = null;
    target.mRecyclerView = null;
    target.mTopicTv = null;
    target.mNotifyFansSb = null;
    target.mAddMusicTv = null;
    target.mClockLy = null;
    target.mClockView = null;
    target.mLivePrepareLy = null;
    target.mPrepareTimeTv = null;
    target.mActionLeftTv = null;
    target.mDeletePrepareTv = null;
    target.mStartLiveTv = null;
    target.mTvTuijian = null;
    target.mTvDingzhi = null;
    target.mTvCustom = null;
    target.mVpLiveBg = null;
    target.mCheckStatusTv = null;

    // Each of the thirteen kept views has its listener removed before the reference is dropped.
    coverView.setOnClickListener(null);
    coverView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    addMusicView.setOnClickListener(null);
    addMusicView = null;
    livePrepareView.setOnClickListener(null);
    livePrepareView = null;
    prepareView.setOnClickListener(null);
    prepareView = null;
    deletePrepareView.setOnClickListener(null);
    deletePrepareView = null;
    startLiveView.setOnClickListener(null);
    startLiveView = null;
    tuijianView.setOnClickListener(null);
    tuijianView = null;
    dingzhiView.setOnClickListener(null);
    dingzhiView = null;
    customView.setOnClickListener(null);
    customView = null;
    backView.setOnClickListener(null);
    backView = null;
    coverFrameView.setOnClickListener(null);
    coverFrameView = null;
    modifyCoverView.setOnClickListener(null);
    modifyCoverView = null;
  }
}

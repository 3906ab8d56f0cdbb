/*
 * Fills VideoUI's eight @BindView fields and wires its five @OnClick handlers to the matching
 * views, then undoes both on unbind. Views that serve as click sources are kept in their own
 * fields, so unbind can detach their listeners, including the hang-up and answer views that
 * VideoUI holds no field for.
 */
package com.cybetra.yami.ui.msg.plugins.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class VideoUI_ViewBinding implements Unbinder {
  private VideoUI target;

  /**
   * Click-source views, kept only so unbind can remove their listeners.
   */
  private View scaleView;

  private View changeTypeView;

  private View switchCameraView;

  private View hangupView;

  private View answerView;

  @UiThread
  public VideoUI_ViewBinding(VideoUI target) {
    // The view is both the target and the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public VideoUI_ViewBinding(final VideoUI target, View source) {
    this.target = target;

    target.mCameraLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout_video_camera, "field 'mCameraLayout'", ViewGroup.class);
    target.mPreviewCameraLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout_video_preview, "field 'mPreviewCameraLayout'", ViewGroup.class);
    // For an id that has both a field and a click handler, the view is found once, cast to the
    // field's type, stored here and given a listener. The description string names the VideoUI
    // method annotated @OnClick for that id. A missing id or wrong type throws.
    View view = Utils.findRequiredView(source, R.id.msg_iv_video_scale, "field 'mIvScale' and method 'onMinimizeClick'");
    target.mIvScale = Utils.castView(view, R.id.msg_iv_video_scale, "field 'mIvScale'", ImageView.class);
    scaleView = view;
    view.setOnClickListener(new MinimizeClickListener(this, target));
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.msg_iv_video_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.msg_tv_video_name, "field 'mTvName'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.msg_tv_video_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg_tv_video_change_type, "field 'mTvChangeType' and method 'onSwitchToAudioClick'");
    target.mTvChangeType = Utils.castView(view, R.id.msg_tv_video_change_type, "field 'mTvChangeType'", TextView.class);
    changeTypeView = view;
    view.setOnClickListener(new SwitchToAudioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.msg_tv_video_switch_camera, "field 'mTvSwitchCamera' and method 'onSwitchCameraClick'");
    target.mTvSwitchCamera = Utils.castView(view, R.id.msg_tv_video_switch_camera, "field 'mTvSwitchCamera'", TextView.class);
    switchCameraView = view;
    view.setOnClickListener(new SwitchCameraClickListener(this, target));
    // Hang-up and answer have no field in VideoUI, so only a listener is attached and the view is
    // kept here.
    view = Utils.findRequiredView(source, R.id.msg_tv_video_hangup, "method 'onHangupClick'");
    hangupView = view;
    view.setOnClickListener(new HangupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.msg_tv_video_answer, "method 'onReceiveBtnClick'");
    answerView = view;
    view.setOnClickListener(new ReceiveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoUI target = this.target;
    // A second unbind throws before anything is touched, since target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraLayout = null;
    target.mPreviewCameraLayout = null;
    target.mIvScale = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvTip = null;
    target.mTvChangeType = null;
    target.mTvSwitchCamera = null;

    // The listeners were built with this binding and the target, so clearing them drops those
    // references from the views.
    scaleView.setOnClickListener(null);
    scaleView = null;
    changeTypeView.setOnClickListener(null);
    changeTypeView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    hangupView.setOnClickListener(null);
    hangupView = null;
    answerView.setOnClickListener(null);
    answerView = null;
  }
}

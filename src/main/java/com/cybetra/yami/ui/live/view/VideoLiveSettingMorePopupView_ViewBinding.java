/*
 * Wires VideoLiveSettingMorePopupView's fields and its onViewClicked handler to views found under
 * the given source view, and undoes that in unbind. The constructor finds each required view by id
 * and casts it to the field's type. It sets click listeners on the delete and preview views and
 * keeps both views so unbind can remove the listeners.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.live.widget.StartLiveClock;

public class VideoLiveSettingMorePopupView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private VideoLiveSettingMorePopupView target;

  private View deletePrepareView;

  private View livePreviewView;

  @UiThread
  public VideoLiveSettingMorePopupView_ViewBinding(VideoLiveSettingMorePopupView target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.notifyFansSb = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.notify_fans_sb, "field 'notifyFansSb'", SwitchButton.class);
    target.tvTimeHint = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tvTimeHint, "field 'tvTimeHint'", TextView.class);
    target.mClockView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.chronometer_view, "field 'mClockView'", StartLiveClock.class);
    // delete_prepare_tv is both a field and a click target, so it is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.delete_prepare_tv, "field 'deletePrepareTv' and method 'onViewClicked'");
    target.deletePrepareTv = Utils.castView(view, com.cybetra.yami.R.id.delete_prepare_tv, "field 'deletePrepareTv'", TextView.class);
    deletePrepareView = view;
    view.setOnClickListener(new DeletePrepareClickListener(this,target));
    target.mPrepareTimeTv = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.live_prepare_tv, "field 'mPrepareTimeTv'", TextView.class);
    // livePreview has no field, so only its listener is set and the view kept.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.livePreview, "method 'onViewClicked'");
    livePreviewView = view;
    view.setOnClickListener(new LivePreviewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiveSettingMorePopupView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.notifyFansSb = null;
    target.tvTimeHint = null;
    target.mClockView = null;
    target.deletePrepareTv = null;
    target.mPrepareTimeTv = null;

    // Removing the listeners drops the views' references to the listener objects, which were built
    // with this binding and the target.
    deletePrepareView.setOnClickListener(null);
    deletePrepareView = null;
    livePreviewView.setOnClickListener(null);
    livePreviewView = null;
  }
}

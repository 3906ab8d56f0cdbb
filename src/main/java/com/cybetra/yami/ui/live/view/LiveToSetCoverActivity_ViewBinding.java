/*
 * Butterknife-style binder: the one-argument constructor binds against the activity's decor view,
 * and the other looks each view up by id in source, assigns the four fields and puts a listener
 * object on each of the five clickable views. unbind reverses this once, nulling the activity's
 * fields and clearing and dropping each listener.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

/**
 * Binds LiveToSetCoverActivity's views by id. The five clickable ones go to the activity's single
 * onClick, which tells them apart by view id.
 */
public class LiveToSetCoverActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind finds it null and throws.
   */
  private LiveToSetCoverActivity target;

  /**
   * These view references are kept only so unbind can take their listeners off again.
   */
  private View backView;
  private View coverView;
  private View coverFrameView;
  private View modifyCoverView;
  private View uploadCoverView;

  @UiThread
  public LiveToSetCoverActivity_ViewBinding(LiveToSetCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveToSetCoverActivity_ViewBinding(LiveToSetCoverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the string names the member in that message.
    target.mCheckStatusTv = Utils.findRequiredViewAsType(source, R.id.check_status_tv, "field 'mCheckStatusTv'", TextView.class);
    target.mSampleOneIv = Utils.findRequiredViewAsType(source, R.id.sample_one_iv, "field 'mSampleOneIv'", ImageView.class);
    target.mSampleTwoIv = Utils.findRequiredViewAsType(source, R.id.sample_two_iv, "field 'mSampleTwoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new LiveToSetCoverFirstClickListener(this, target));
    // cover_iv is both a field and a click target, so it is found once and then cast, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.cover_iv, "field 'mCoverIv' and method 'onClick'");
    target.mCoverIv = Utils.castView(view, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new LiveToSetCoverSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cover_frame_view, "method 'onClick'");
    coverFrameView = view;
    view.setOnClickListener(new LiveToSetCoverThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.modify_cover_tv, "method 'onClick'");
    modifyCoverView = view;
    view.setOnClickListener(new LiveToSetCoverFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.upload_cover_tv, "method 'onClick'");
    uploadCoverView = view;
    view.setOnClickListener(new LiveToSetCoverFifthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveToSetCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverIv = null;
    target.mCheckStatusTv = null;
    target.mSampleOneIv = null;
    target.mSampleTwoIv = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // listener objects built with this activity.
    backView.setOnClickListener(null);
    backView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    coverFrameView.setOnClickListener(null);
    coverFrameView = null;
    modifyCoverView.setOnClickListener(null);
    modifyCoverView = null;
    uploadCoverView.setOnClickListener(null);
    uploadCoverView = null;
  }
}

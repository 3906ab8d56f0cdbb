/*
 * Butter Knife binding that looks up four views by id in a source view, stores them in the
 * MediaController's fields, and clears those fields again on unbind.
 */
package com.cybetra.yami.ui.community.utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class MediaController_ViewBinding implements Unbinder {
  private MediaController target;

  @UiThread
  public MediaController_ViewBinding(MediaController target) {
    // Uses the controller itself as the source, so the ids are searched within its own view
    // hierarchy.
    this(target, target);
  }

  @CallSuper
  @Override
  public void unbind() {
    MediaController target = this.target;
    if (target == null) {
      // unbind works once: the first call nulls target, so a second call finds it null and throws.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mPauseButton = null;
      target.mProgress = null;
      target.mEndTime = null;
      target.mCurrentTime = null;
    }
  }

  @UiThread
  public MediaController_ViewBinding(MediaController target, View source) {
    this.target = target;
    target.mPauseButton = Utils.findRequiredViewAsType(source, R.id.cb_play, "field 'mPauseButton'", CheckBox.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.id_mediacontroller_progress, "field 'mProgress'", ProgressBar.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.id_end_time, "field 'mEndTime'", TextView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.id_current_time, "field 'mCurrentTime'", TextView.class);
  }
}

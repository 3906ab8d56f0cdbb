/*
 * Binds AuthVoiceNActivity's views. The constructor finds the record view, the introduction box,
 * the input counter and the send button under a root view, stores them in the activity's fields,
 * and attaches an AuthVoiceClickListener to the send button and another to the back button. unbind
 * undoes this: it nulls those fields and removes both listeners.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.module.skill.AuthVoiceRecordView;

/**
 * AuthVoiceNActivity 的视图绑定
 */
public class AuthVoiceNActivity_ViewBinding implements Unbinder {
  private AuthVoiceNActivity activity;

  private View backView;
  private View commitView;

  @UiThread
  public AuthVoiceNActivity_ViewBinding(AuthVoiceNActivity activity) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AuthVoiceNActivity_ViewBinding(AuthVoiceNActivity activity, View view) {
    this.activity = activity;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    activity.recordView = Utils.findRequiredViewAsType(view, R.id.view_record_voice, "field 'recordView'", AuthVoiceRecordView.class);
    activity.et_introduce = Utils.findRequiredViewAsType(view, R.id.et_introduce, "field 'et_introduce'", EditText.class);
    activity.tv_input_number = Utils.findRequiredViewAsType(view, R.id.tv_input_number, "field 'tv_input_number'", TextView.class);
    View view1 = Utils.findRequiredView(view, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    activity.tv_commit = Utils.castView(view1, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    // The clicked views are kept so that unbind can remove their listeners.
    commitView = view1;
    view1.setOnClickListener(new AuthVoiceClickListener(this, activity));
    View view2 = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
    backView = view2;
    view2.setOnClickListener(new AuthVoiceClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthVoiceNActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so that a second unbind reaches the IllegalStateException
    // above.
    this.activity = null;
    activity.recordView = null;
    activity.et_introduce = null;
    activity.tv_input_number = null;
    activity.tv_commit = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

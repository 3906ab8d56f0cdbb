/*
 * Connects an AuthenticationActivity to its layout: the constructor looks up each required view by
 * id, stores it in the activity's fields and attaches click listeners to the send-code and submit
 * views, and unbind reverses this. The two clickable views are kept in this object's own fields so
 * that unbind can detach their listeners after the activity reference is dropped. Construction and
 * unbind each happen once, on the UI thread, in that order.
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
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.user.view.AuthenticationView;
import com.cybetra.yami.ui.user.widget.ClearEditText;
import com.cybetra.yami.ui.user.widget.CountDownTextView;

/**
 * AuthenticationActivity_ViewBinding
 * AuthenticationActivity 的视图绑定
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity activity;

  private View sendCodeView;
  private View submitView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity activity) {
    // Uses the window's decor view as the lookup root, so every id may sit anywhere in the
    // activity's content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity activity, View view) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    activity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    activity.etCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'etCode'", EditText.class);
    // The view is fetched untyped first so that the same instance can be cast into the field and
    // also keep its click listener.
    View view1 = Utils.findRequiredView(view, R.id.send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
    activity.sendCodeTv = Utils.castView(view1, R.id.send_code_tv, "field 'sendCodeTv'", CountDownTextView.class);
    sendCodeView = view1;
    view1.setOnClickListener(new AuthenticationClickListener(this, activity));
    // The submit button and title bar ids come from com.huancai.shuangyu.R, not
    // com.cybetra.yami.R; both must match the ids in the inflated layout.
    View view2 = Utils.findRequiredView(view, com.huancai.shuangyu.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    activity.tvSubmit = Utils.castView(view2, com.huancai.shuangyu.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view2;
    view2.setOnClickListener(new AuthenticationViewClickListener2(this, activity));
    activity.tv_code_tip = Utils.findRequiredViewAsType(view, R.id.tv_code_tip, "field 'tv_code_tip'", TextView.class);
    activity.viewAuthentication = Utils.findRequiredViewAsType(view, R.id.view_authentication, "field 'viewAuthentication'", AuthenticationView.class);
    activity.titleBar = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity activity = this.activity;
    if (activity == null) {
      // A second unbind fails here, because the first one nulls the activity reference.
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.activity = null;
    activity.etPhone = null;
    activity.etCode = null;
    activity.sendCodeTv = null;
    activity.tvSubmit = null;
    activity.tv_code_tip = null;
    activity.viewAuthentication = null;
    activity.titleBar = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * Binds LoginCodeActivity to its layout. Some views are found and stored in activity fields, and
 * some get a click listener; several get both. Each clickable view has its own listener class and
 * a matching field here, so unbind() can take the listener off again. unbind() clears the activity
 * fields first, then the listeners, and may run only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.widget.ClearEditText;
import com.cybetra.yami.ui.user.widget.CountDownTextView;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  /**
   * One field per clickable view; the agreement, privacy, WeChat and QQ views have no activity
   * field, so these fields are their only references.
   */
  private View backView;

  private View closeView;

  private View sendCodeView;

  private View phoneLoginView;

  private View userArgumentView;

  private View userSecretView;

  private View wechatView;

  private View qqView;

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast for the field, so the same instance fills mBtnBack and
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    backView = view;
    // Every clickable view gets a separate listener instance built from this binding and the
    // activity.
    view.setOnClickListener(new LoginCodeActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClick'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new LoginCodeBindingClickListener(this, target));
    // The phone and code inputs are stored only, with no click handling.
    target.mLoginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'mLoginPhoneEt'", ClearEditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'mSendCodeTv' and method 'onClick'");
    // Cast to the app's CountDownTextView, so the layout must use that class for this id or the
    // cast fails.
    target.mSendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'mSendCodeTv'", CountDownTextView.class);
    sendCodeView = view;
    view.setOnClickListener(new LoginCodeBindingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.phone_login_tv, "field 'mPhoneLoginTv' and method 'onClick'");
    target.mPhoneLoginTv = Utils.castView(view, R.id.phone_login_tv, "field 'mPhoneLoginTv'", ImageView.class);
    phoneLoginView = view;
    view.setOnClickListener(new LoginCodeBindingClickListener3(this, target));
    // The code row and the checkbox are also field-only.
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", RelativeLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    // The lookup message names only the method, since this view fills no field.
    view = Utils.findRequiredView(source, R.id.user_argument_tv, "method 'onClick'");
    userArgumentView = view;
    view.setOnClickListener(new LoginCodeBindingClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.user_secret_tv, "method 'onClick'");
    userSecretView = view;
    view.setOnClickListener(new LoginCodeBindingClickListener5(this, target));
    // The WeChat and QQ icons are click-only as well.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new LoginCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onClick'");
    qqView = view;
    view.setOnClickListener(new LoginCodeViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCodeActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps views from being reached through the activity after unbinding.
    target.mBtnBack = null;
    target.img_close = null;
    target.mLoginPhoneEt = null;
    target.mCodeEt = null;
    target.mSendCodeTv = null;
    target.mPhoneLoginTv = null;
    target.mLlCode = null;
    target.cbCheck = null;

    // Each held view loses its listener and then the reference, so nothing still points back to
    // the binding.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    userArgumentView.setOnClickListener(null);
    userArgumentView = null;
    userSecretView.setOnClickListener(null);
    userSecretView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}

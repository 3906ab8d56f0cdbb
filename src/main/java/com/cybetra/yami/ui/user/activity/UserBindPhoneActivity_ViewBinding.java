/*
 * Looks up the bind-phone layout's views, assigns them to UserBindPhoneActivity's fields and gives
 * the send-code, submit and back views each a click listener built from this binding and the
 * target. It keeps those three views so that unbind can detach their listeners, and unbind nulls
 * every field it set.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.widget.ClearEditText;
import com.cybetra.yami.ui.user.widget.CountDownTextView;

/**
 * 绑定手机
 */
public class UserBindPhoneActivity_ViewBinding implements Unbinder {
    private UserBindPhoneActivity target;
    private View sendCodeView;
    private View submitView;
    private View backView;

    @UiThread
    public UserBindPhoneActivity_ViewBinding(UserBindPhoneActivity target) {
        // The window's decor view is used as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBindPhoneActivity_ViewBinding(final UserBindPhoneActivity target, View source) {
        this.target = target;
        // The findRequired lookups fail, using the quoted description, when an id is missing or
        // the view has the wrong type.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
        target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", CountDownTextView.class);
        // The three clickable views are kept because unbind needs them to remove their listeners.
        sendCodeView = view;
        view.setOnClickListener(new UserBindPhoneClickListener(this, target));
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, com.huancai.shuangyu.R.id.tv_submit, "field 'tvSubmit'", ImageView.class);
        submitView = view;
        view.setOnClickListener(new UserBindPhoneClickListener2(this, target));
        target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new UserBindPhoneClickHandler(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBindPhoneActivity target = this.target;
        // A second unbind throws, because target is nulled here on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etCode = null;
        target.sendCodeTv = null;
        target.tvSubmit = null;
        target.mLlCode = null;

        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}

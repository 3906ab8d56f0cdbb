/*
 * Finds the authentication result page's views, stores three of them in fields of the target
 * activity, and gives each of four views a click listener. The binding keeps those four views so
 * it can detach them later. Both constructors end in the two-argument one. The one-argument form
 * searches under the activity window's decor view. Each Utils lookup carries a description naming
 * the field or method, which appears in the error thrown if that view is missing. unbind clears
 * the target's fields and the listeners, and it may run only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class UserAuthenticationActivity_ViewBinding implements Unbinder {
    private UserAuthenticationActivity target;

    private View backView;

    private View againView;

    private View serviceView;

    private View confirmView;

    @UiThread
    public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_auth_status, "field 'mImgStatus'", ImageView.class);
        target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_auth_status, "field 'mTxtStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new AuthenticationActionClickListener(this, target));
        // btn_auth_again is both a field and a click target, so it is found once as a plain View
        // and then cast to TextView for mBtnAgain.
        view = Utils.findRequiredView(source, R.id.btn_auth_again, "field 'mBtnAgain' and method 'onClick'");
        target.mBtnAgain = Utils.castView(view, R.id.btn_auth_again, "field 'mBtnAgain'", TextView.class);
        againView = view;
        view.setOnClickListener(new AuthenticationPressClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_contact_service, "method 'onClick'");
        serviceView = view;
        view.setOnClickListener(new AuthenticationTouchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_auth_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new AuthenticationViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAuthenticationActivity target = this.target;
        // A null target means unbind already ran; throwing here stops a second pass from calling
        // setOnClickListener on the view fields that were nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgStatus = null;
        target.mTxtStatus = null;
        target.mBtnAgain = null;

        // Each listener is removed before its view reference is dropped, so the views stop holding
        // listeners that refer to this binding and its activity.
        backView.setOnClickListener(null);
        backView = null;
        againView.setOnClickListener(null);
        againView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}

/*
 * Binds FeedBackActivity's four view fields under a root view and gives the phone field, save
 * button and back image each its own click listener built from this binding and the activity.
 * unbind() nulls the fields, removes the three listeners and throws if it is called again.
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
import com.cybetra.yami.ui.user.widget.ClearEditText;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity activity;
    private View loginPhoneEtView;
    private View saveTvView;
    private View imgBackView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity activity) {
        // The search starts from the decor view, so the content layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity activity, View source) {
        this.activity = activity;
        activity.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        activity.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The view variable is reused for each lookup, and each clickable view is kept in its own
        // field so unbind() can reach it.
        View view;
        // One lookup serves both the field and the click listener; castView then checks the type
        // and throws if the view is not a ClearEditText.
        view = Utils.findRequiredView(source, R.id.login_phone_et, "field 'loginPhoneEt' and method 'onViewClicked'");
        activity.loginPhoneEt = Utils.castView(view, R.id.login_phone_et, "field 'loginPhoneEt'", ClearEditText.class);
        loginPhoneEtView = view;
        view.setOnClickListener(new FeedBackClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
        activity.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
        saveTvView = view;
        view.setOnClickListener(new FeedBackViewClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new FeedBackSecondClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity activity = this.activity;
        // this.activity is nulled right after this check, so a repeated unbind() fails here.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.activity = null;
            activity.etContent = null;
            activity.tvNumber = null;
            activity.loginPhoneEt = null;
            activity.saveTv = null;
            // Listeners are removed from the stored views so those views no longer hold this
            // binding or the activity.
            loginPhoneEtView.setOnClickListener(null);
            loginPhoneEtView = null;
            saveTvView.setOnClickListener(null);
            saveTvView = null;
            imgBackView.setOnClickListener(null);
            imgBackView = null;
        }
    }
}

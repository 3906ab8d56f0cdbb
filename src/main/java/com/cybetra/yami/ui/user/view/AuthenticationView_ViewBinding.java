/*
 * Links AuthenticationView to its commit TextView and routes debounced taps on it to
 * onViewClicked; unbind detaches the listener and clears both references so the view can be
 * released.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class AuthenticationView_ViewBinding implements Unbinder {
    private AuthenticationView target;

    private View tvCommitView;

    @UiThread
    public AuthenticationView_ViewBinding(AuthenticationView target) {
        // The view serves as its own source because its layout was inflated into itself.
        this(target, target);
    }

    @UiThread
    public AuthenticationView_ViewBinding(final AuthenticationView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthenticationView target = this.target;
        // A second unbind fails here, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommit = null;

        // Removing the click listener drops the anonymous class's reference to the target.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}

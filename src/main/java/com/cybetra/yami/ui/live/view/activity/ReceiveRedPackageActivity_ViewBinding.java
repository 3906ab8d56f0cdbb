/*
 * Binds ReceiveRedPackageActivity's close icon, title and list by id, and sends close-icon taps to
 * onViewClicked through ReceiveRedPackageClickListener. The clicked view is kept in clickTarget so
 * unbind can detach that listener. unbind also nulls the activity fields and throws if it is
 * called a second time.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ReceiveRedPackageActivity_ViewBinding implements Unbinder {
    private ReceiveRedPackageActivity target;

    private View clickTarget;

    @UiThread
    public ReceiveRedPackageActivity_ViewBinding(ReceiveRedPackageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveRedPackageActivity_ViewBinding(ReceiveRedPackageActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click handler; castView then checks that
        // the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
        target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        clickTarget = view;
        view.setOnClickListener(new ReceiveRedPackageClickListener(this,target));
        target.tvTitle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiveRedPackageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFinish = null;
        target.tvTitle = null;
        target.rvContent = null;

        // Detaching the listener drops its references to this binding and to the activity.
        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}

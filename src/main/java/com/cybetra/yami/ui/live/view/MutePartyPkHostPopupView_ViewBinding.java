/*
 * Binds mTvMute and wires clicks on tv_mute and tv_cancel to onViewClicked, each through its own
 * MutePartyPkHostPopupViewClickListener instance. unbind clears the field and both listeners.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class MutePartyPkHostPopupView_ViewBinding implements Unbinder {
    private MutePartyPkHostPopupView target;

    private View view2131299743;
    private View view2131300032;

    @UiThread
    public MutePartyPkHostPopupView_ViewBinding(final MutePartyPkHostPopupView target, View source) {
        this.target = target;

        View view;
        // tv_mute fills the mTvMute field and also takes a click listener, so it is fetched once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.tv_mute, "field 'mTvMute' and method 'onViewClicked'");
        target.mTvMute = Utils.castView(view, R.id.tv_mute, "field 'mTvMute'", TextView.class);
        view2131299743 = view;
        view.setOnClickListener(new MutePartyPkHostPopupViewClickListener(this, target));
        // tv_cancel gets only a listener, because the popup declares no field for it.
        // findRequiredView throws if the id is missing.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onViewClicked'");
        view2131300032 = view;
        view.setOnClickListener(new MutePartyPkHostPopupViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MutePartyPkHostPopupView target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMute = null;

        // Removing the listeners stops the views from reaching the popup through them.
        view2131299743.setOnClickListener(null);
        view2131299743 = null;
        view2131300032.setOnClickListener(null);
        view2131300032 = null;
    }
}

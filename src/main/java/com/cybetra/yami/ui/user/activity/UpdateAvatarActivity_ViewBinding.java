/*
 * Links UpdateAvatarActivity to its inflated layout. The constructor fills the title field and
 * gives each of the four clickable views its own listener object, keeping each view so unbind can
 * detach it. unbind may run only once, and the activity must not use mTxtTitle after it.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class UpdateAvatarActivity_ViewBinding implements Unbinder {
    private UpdateAvatarActivity target;

    private View takePhotoView;

    private View selectPhotoView;

    private View cancelView;

    private View outsideView;

    @UiThread
    public UpdateAvatarActivity_ViewBinding(UpdateAvatarActivity target) {
        // Binds against the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateAvatarActivity_ViewBinding(UpdateAvatarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if the id is absent. The quoted
        // description appears only in that error.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_take_photo, "method 'onViewClicked'");
        takePhotoView = view;
        // Every listener receives both the binding and the target, so a click can reach the
        // activity.
        view.setOnClickListener(new UpdateAvatarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_select_photo, "method 'onViewClicked'");
        selectPhotoView = view;
        view.setOnClickListener(new UpdateAvatarClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new UpdateAvatarClickListener2(this, target));
        // The outside area has its own listener, which lets a tap beside the sheet be handled too.
        view = Utils.findRequiredView(source, R.id.view_outside, "method 'onViewClicked'");
        outsideView = view;
        view.setOnClickListener(new UpdateAvatarClickListener22(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateAvatarActivity target = this.target;
        // A second call throws because target was cleared on the first. Clearing it before the
        // other fields also makes a call that throws partway a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTitle = null;

        // Listeners are removed before the views are dropped, so the views no longer point back at
        // the activity.
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        selectPhotoView.setOnClickListener(null);
        selectPhotoView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        outsideView.setOnClickListener(null);
        outsideView = null;
    }
}

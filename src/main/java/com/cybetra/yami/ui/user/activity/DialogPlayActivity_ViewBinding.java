/*
 * Binds DialogPlayActivity's three payment option rows and its parent layout by id, attaching
 * click listeners to the rows; unbind undoes all of it. Each row is looked up once with
 * findRequiredView and then cast, so the same view serves both as the field and as the listener's
 * source. The ali and WeChat rows get DialogPlayClickListener2 and the yl row gets
 * DialogPlayTapListener. The row views are kept in fields so that unbind can detach these
 * listeners.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class DialogPlayActivity_ViewBinding implements Unbinder {
    private DialogPlayActivity target;
    private View wxWayView;
    private View ylPayView;
    private View zfbWayView;

    @UiThread
    public DialogPlayActivity_ViewBinding(DialogPlayActivity dialogPlayActivity, View view) {
        this.target = dialogPlayActivity;
        // The description names both the field and the method, so a missing row produces an error
        // that mentions both.
        View findRequiredView = Utils.findRequiredView(view, R.id.zfb_way, "field 'mZfbWay' and method 'onViewClicked'");
        // castView checks that the found view is a ConstraintLayout and throws an exception naming
        // the field if it is not.
        dialogPlayActivity.mZfbWay = Utils.castView(findRequiredView, R.id.zfb_way, "field 'mZfbWay'", ConstraintLayout.class);
        this.zfbWayView = findRequiredView;
        findRequiredView.setOnClickListener(new DialogPlayClickListener2(this, dialogPlayActivity));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.wx_way, "field 'mWxWay' and method 'onViewClicked'");
        dialogPlayActivity.mWxWay = Utils.castView(findRequiredView2, R.id.wx_way, "field 'mWxWay'", ConstraintLayout.class);
        this.wxWayView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DialogPlayClickListener2(this, dialogPlayActivity));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.yl_pay, "field 'mYlWay' and method 'onViewClicked'");
        dialogPlayActivity.mYlWay = Utils.castView(findRequiredView3, R.id.yl_pay, "field 'mYlWay'", ConstraintLayout.class);
        this.ylPayView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DialogPlayTapListener(this, dialogPlayActivity));
        dialogPlayActivity.parentLayout = Utils.findRequiredViewAsType(view, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so calling unbind again throws instead of touching fields
        // that were already nulled.
        DialogPlayActivity dialogPlayActivity = this.target;
        if (dialogPlayActivity != null) {
            this.target = null;
            dialogPlayActivity.mZfbWay = null;
            dialogPlayActivity.mWxWay = null;
            dialogPlayActivity.mYlWay = null;
            dialogPlayActivity.parentLayout = null;
            // Removing each listener drops its references to the binding and the fragment before
            // the stored view is released.
            this.zfbWayView.setOnClickListener(null);
            this.zfbWayView = null;
            this.wxWayView.setOnClickListener(null);
            this.wxWayView = null;
            this.ylPayView.setOnClickListener(null);
            this.ylPayView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds three views of CancelOrderActivity, a RecyclerView, a submit Button and an EditText, by
 * resource id and clears them again in unbind. The one-argument constructor searches the window's
 * decor view, so it must run after the activity's content view is set. Unbind nulls the fields so
 * the activity keeps no view references after it.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
    private CancelOrderActivity target;

    @UiThread
    public CancelOrderActivity_ViewBinding(CancelOrderActivity cancelOrderActivity) {
        this(cancelOrderActivity, cancelOrderActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so a second unbind call reaches the IllegalStateException
        // below instead of clearing the fields twice.
        CancelOrderActivity cancelOrderActivity = this.target;
        if (cancelOrderActivity != null) {
            this.target = null;
            cancelOrderActivity.mGCoinList = null;
            cancelOrderActivity.submmit_btn = null;
            cancelOrderActivity.et_content = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public CancelOrderActivity_ViewBinding(CancelOrderActivity cancelOrderActivity, View view) {
        this.target = cancelOrderActivity;
        // findRequiredViewAsType throws an exception naming the field if the id is absent or its
        // view has another type, so the layout must contain all three views.
        cancelOrderActivity.mGCoinList = Utils.findRequiredViewAsType(view, R.id.gcoin_gridview, "field 'mGCoinList'", RecyclerView.class);
        cancelOrderActivity.submmit_btn = Utils.findRequiredViewAsType(view, R.id.submmit_btn, "field 'submmit_btn'", Button.class);
        cancelOrderActivity.et_content = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'et_content'", EditText.class);
    }
}

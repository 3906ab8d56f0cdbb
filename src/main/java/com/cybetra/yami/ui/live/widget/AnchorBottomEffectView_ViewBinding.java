/*
 * Binds AnchorBottomEffectView's effect list and close button from a layout, and unbind undoes
 * this. The two-argument constructor looks up the views in source and sends close clicks to the
 * target through BottomEffectClickListener. The one-argument form uses the view itself as the
 * source.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class AnchorBottomEffectView_ViewBinding implements Unbinder {
    private AnchorBottomEffectView target;
    private View closeView;

    @UiThread
    public AnchorBottomEffectView_ViewBinding(AnchorBottomEffectView target) {
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw. The stored close view lets its click
        // listener be removed.
        AnchorBottomEffectView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvEffectList = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
        }
    }

    @UiThread
    public AnchorBottomEffectView_ViewBinding(AnchorBottomEffectView target, View source) {
        this.target = target;
        // The findRequired lookups throw when the id is absent, and the quoted text names the
        // member in that error.
        target.rvEffectList = Utils.findRequiredViewAsType(source, R.id.rv_effectList, "field 'rvEffectList'", RecyclerView.class);
        View closeButton = Utils.findRequiredView(source, R.id.v_close, "method 'onViewClicked'");
        this.closeView = closeButton;
        closeButton.setOnClickListener(new BottomEffectClickListener(this, target));
    }
}

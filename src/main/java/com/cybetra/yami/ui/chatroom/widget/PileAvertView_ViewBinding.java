/*
 * Binds PileAvertView's pileView from the source view by id, and clears it again in unbind, which
 * may run only once.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class PileAvertView_ViewBinding implements Unbinder {
    private PileAvertView target;

    @UiThread
    public PileAvertView_ViewBinding(PileAvertView target) {
        // Searches the target's own view tree.
        this(target, target);
    }

    @UiThread
    public PileAvertView_ViewBinding(PileAvertView target, View source) {
        this.target = target;

        // Fails if the id is missing or the view found is not a PileView.
        target.pileView = Utils.findRequiredViewAsType(source, R.id.pile_view, "field 'pileView'", PileView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PileAvertView target = this.target;
        // Throws on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pileView = null;
    }
}

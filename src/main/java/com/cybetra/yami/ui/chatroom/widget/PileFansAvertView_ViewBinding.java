/*
 * Binds PileFansAvertView's pileView from the source view by id, and clears it in unbind, which
 * may run only once.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class PileFansAvertView_ViewBinding implements Unbinder {
    private PileFansAvertView target;

    @UiThread
    public PileFansAvertView_ViewBinding(PileFansAvertView target) {
        // Searches the target's own view tree.
        this(target, target);
    }

    @UiThread
    public PileFansAvertView_ViewBinding(PileFansAvertView target, View source) {
        this.target = target;

        // Fails if the id is missing or the view found is not a PileView.
        target.pileView = Utils.findRequiredViewAsType(source, R.id.pile_view, "field 'pileView'", PileView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PileFansAvertView target = this.target;
        // Throws on a second call, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pileView = null;
    }
}

/*
 * Binds PileFansLiveAvertView's pileView from the source view by id, and clears it in unbind,
 * which may run only once.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class PileFansLiveAvertView_ViewBinding implements Unbinder {
    private PileFansLiveAvertView target;

    @UiThread
    public PileFansLiveAvertView_ViewBinding(PileFansLiveAvertView target) {
        // Searches the target's own view tree.
        this(target, target);
    }

    @UiThread
    public PileFansLiveAvertView_ViewBinding(PileFansLiveAvertView target, View source) {
        this.target = target;

        // Fails if the id is missing or the view found is not a PileView.
        target.pileView = Utils.findRequiredViewAsType(source, R.id.pile_view, "field 'pileView'", PileView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PileFansLiveAvertView target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pileView = null;
    }
}

/*
 * Wires MatchHintDialog's tvIKnow button to onViewClicked through a debouncing listener; unbind
 * removes it once.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class MatchHintDialog_ViewBinding implements Unbinder {
    private MatchHintDialog target;

    private View view1;

    @UiThread
    public MatchHintDialog_ViewBinding(MatchHintDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvIKnow, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws rather than acting on a view already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;


        // The listener captured the constructor's target, so removing it is what frees the dialog
        // from the view.
        view1.setOnClickListener(null);
        view1 = null;
    }
}

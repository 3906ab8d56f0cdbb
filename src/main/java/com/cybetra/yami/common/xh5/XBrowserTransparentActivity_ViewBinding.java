/*
 * Connects the close view of XBrowserTransparentActivity to its onClickView handler through a
 * debouncing click listener, and removes that link again in unbind.
 */
package com.cybetra.yami.common.xh5;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class XBrowserTransparentActivity_ViewBinding implements Unbinder {
    private XBrowserTransparentActivity target;

    private View closeView;

    @UiThread
    public XBrowserTransparentActivity_ViewBinding(XBrowserTransparentActivity target) {
        // Searches from the window's decor view, so the close view can sit anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XBrowserTransparentActivity_ViewBinding(final XBrowserTransparentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close, "method 'onClickView'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}

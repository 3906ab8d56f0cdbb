/*
 * Binds MainActivity's five package-visible view fields to the views with matching ids under a
 * root view, and clears them again in unbind. The one-argument constructor uses the window's decor
 * view as that root, so the content view must already be set. findRequiredViewAsType throws,
 * naming the field, when a view is missing or of another type, so a layout that lacks any of these
 * ids cannot be bound.
 */
package com.cybetra.yami.ui.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.home.widget.tabbar.MainBottomTabBar;
import com.cybetra.yami.ui.live.widget.LiveFloatView;
import com.cybetra.yami.ui.payorder.widget.HomeBottomView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity activity;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity, View view) {
        this.activity = activity;
        activity.mMainBottomTabBar = Utils.findRequiredViewAsType(view, R.id.main_bottom_bar,
                "field 'mMainBottomTabBar'", MainBottomTabBar.class);
        activity.mHomeBottomView = Utils.findRequiredViewAsType(view, R.id.home_bottomview,
                "field 'mHomeBottomView'", HomeBottomView.class);
        activity.liveFloatView = Utils.findRequiredViewAsType(view, R.id.live_float_view,
                "field 'liveFloatView'", LiveFloatView.class);
        activity.mGlobalGiftPmdBroadCastView = Utils.findRequiredViewAsType(view, R.id.global_pmd_view,
                "field 'mGlobalGiftPmdBroadCastView'", GiftPmdBroadCastView.class);
        activity.mWeddingPlaneMarqueeView = Utils.findRequiredViewAsType(view, R.id.plane_pmd_view,
                "field 'mWeddingPlaneMarqueeView'", WeddingPlaneMarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity activity = this.activity;
        // A second unbind throws, since the first one nulls the activity reference before clearing
        // the fields.
        if (null == activity) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.mMainBottomTabBar = null;
        activity.mHomeBottomView = null;
        activity.liveFloatView = null;
        activity.mGlobalGiftPmdBroadCastView = null;
        activity.mWeddingPlaneMarqueeView = null;
    }
}

/*
 * Connects the fragment's four view fields to their views in the inflated layout and clears them
 * on unbind. Each lookup uses findRequiredViewAsType, which fails when the id is missing or the
 * view has another type. The target is held until unbind, and a second unbind throws.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PrivateChatFragment2_ViewBinding implements Unbinder {
    private PrivateChatFragment2 target;

    @UiThread
    public PrivateChatFragment2_ViewBinding(PrivateChatFragment2 target, View source) {
        this.target = target;

        target.mRlToutiao = Utils.findRequiredViewAsType(source, R.id.rl_toutiao, "field 'mRlToutiao'", RelativeLayout.class);
        target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
        target.mChatRecycleView = Utils.findRequiredViewAsType(source, R.id.chart_user_rv, "field 'mChatRecycleView'", SwipeMenuRecyclerView.class);
        target.mPrivateEmptyLy = Utils.findRequiredViewAsType(source, R.id.private_empty_ly, "field 'mPrivateEmptyLy'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateChatFragment2 target = this.target;
        // target is nulled right after this check, which is why a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is why the fragment's callbacks check views for null once it is
        // unbound.
        target.mRlToutiao = null;
        target.mViewFlipper = null;
        target.mChatRecycleView = null;
        target.mPrivateEmptyLy = null;
    }
}

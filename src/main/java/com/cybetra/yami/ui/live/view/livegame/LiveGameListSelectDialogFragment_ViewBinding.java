/*
 * ButterKnife binder that assigns LiveGameListSelectDialogFragment's text view and pager to their
 * fields and attaches a debounced click on ll_root that forwards to the fragment's onClick. unbind
 * reverses both steps and may run only once.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class LiveGameListSelectDialogFragment_ViewBinding implements Unbinder {
    private LiveGameListSelectDialogFragment target;

    private View llRootView;

    @UiThread
    public LiveGameListSelectDialogFragment_ViewBinding(final LiveGameListSelectDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mGameContainer = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.game_container, "field 'mGameContainer'", ViewPager.class);
        // The root view is kept so that unbind can detach its click listener later.
        view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_root, "method 'onClick'");
        llRootView = view;
        // DebouncingOnClickListener drops clicks that follow one another too closely, in addition
        // to the fragment's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGameListSelectDialogFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mGameContainer = null;

        llRootView.setOnClickListener(null);
        llRootView = null;
    }
}

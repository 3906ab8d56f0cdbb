/*
 * ButterKnife binder for LiveGameView that looks up the title, subtitle and game list views and
 * stores them in the view's fields. unbind clears those fields and refuses a second call.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class LiveGameView_ViewBinding implements Unbinder {
    private LiveGameView target;

    @UiThread
    public LiveGameView_ViewBinding(LiveGameView target) {
        // With only a target, the view itself is the root searched for the child views.
        this(target, target);
    }

    @UiThread
    public LiveGameView_ViewBinding(LiveGameView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing or has the wrong type, and names the
        // field in its message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
        target.mGameContainer = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.ll_game_container, "field 'mGameContainer'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGameView target = this.target;
        // The target is cleared after the first unbind, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mGameContainer = null;
    }
}

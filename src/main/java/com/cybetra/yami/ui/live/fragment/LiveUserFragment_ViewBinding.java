package com.cybetra.yami.ui.live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Stores the refresh layout, the list and the empty layout from the inflated view in the
 * fragment's fields. It also attaches a LiveUserClickListener, built from this binding and the
 * fragment, to the share view. unbind nulls the fields and detaches that listener. A second unbind
 * call throws because the target has already been cleared.
 */
public class LiveUserFragment_ViewBinding implements Unbinder {




    private LiveUserFragment target;
    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View shareView;


    @UiThread
    public LiveUserFragment_ViewBinding(LiveUserFragment liveUserFragment, View view) {
        this.target = liveUserFragment;
        liveUserFragment.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        liveUserFragment.mRecyclerView = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        liveUserFragment.mLLUserEmpty = Utils.findRequiredViewAsType(view, com.cybetra.yami.R.id.ll_user_empty, "field 'mLLUserEmpty'", LinearLayout.class);
        View findRequiredView = Utils.findRequiredView(view, com.cybetra.yami.R.id.txt_share, "method 'onClick'");
        this.shareView = findRequiredView;
        // The listener is given both this binding and the fragment; the fragment's onClick is
        // bound to txt_share.
        findRequiredView.setOnClickListener(new LiveUserClickListener(this, liveUserFragment));
    }


    @Override
    @CallSuper
    public void unbind() {
        LiveUserFragment liveUserFragment = this.target;
        // A null target means unbind has already run once.
        if (liveUserFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        liveUserFragment.mSmartRefreshLayout = null;
        liveUserFragment.mRecyclerView = null;
        liveUserFragment.mLLUserEmpty = null;
        // Detaching the listener drops its reference to the fragment before the view reference is
        // cleared.
        this.shareView.setOnClickListener(null);
        this.shareView = null;
    }
}
